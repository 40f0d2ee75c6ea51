/*
 * Maps an enter/exit transition segment to a spring spec, selected by kind. Kind 0 serves size and
 * any other kind serves offset. Each call casts its argument to TransitionSegment, so any other
 * argument type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionFilter extends Lambda implements Function1 {
    public final int kind;
    public final EnterExitNode owner;

    public TransitionFilter(EnterExitNode owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        EnterExitNode owner = this.owner;
        // For kind 0, PreEnter to Visible and Visible to PostExit leave result null and fall back
        // to DefaultSpecs.size. Every other segment sets it explicitly, so every path returns
        // DefaultSpecs.size.
        switch (kind) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) value;
                SpringSpec result = null;
                if (!segment.isTransitioningTo(preEnter, visible)) {
                    if (segment.isTransitioningTo(visible, postExit)) {
                        TransitionData target = owner.exit.data;
                    } else {
                        result = DefaultSpecs.size;
                    }
                }
                return result == null ? DefaultSpecs.size : result;
            }
            // For any other kind, all three branches return DefaultSpecs.offset.
            default: {
                TransitionSegment segment = (TransitionSegment) value;
                SpringSpec result;
                if (segment.isTransitioningTo(preEnter, visible)) {
                    result = DefaultSpecs.offset;
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    TransitionData target = owner.exit.data;
                    result = DefaultSpecs.offset;
                } else {
                    result = DefaultSpecs.offset;
                }
                return result;
            }
        }
    }
}
