package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a transition segment to a result, chosen by kind.
 */
public final class TransitionFilter extends Lambda implements Function1 {
    public final int kind;
    public final f00 owner;

    public TransitionFilter(f00 owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        xz postExit = xz.PostExit;
        xz visible = xz.Visible;
        xz preEnter = xz.PreEnter;
        f00 owner = this.owner;
        switch (kind) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) value;
                yd1 result = null;
                if (!segment.isTransitioningTo(preEnter, visible)) {
                    if (segment.isTransitioningTo(visible, postExit)) {
                        yk1 target = owner.s.a;
                    } else {
                        result = c00.d;
                    }
                }
                return result == null ? c00.d : result;
            }
            default: {
                TransitionSegment segment = (TransitionSegment) value;
                yd1 result;
                if (segment.isTransitioningTo(preEnter, visible)) {
                    result = c00.c;
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    yk1 target = owner.s.a;
                    result = c00.c;
                } else {
                    result = c00.c;
                }
                return result;
            }
        }
    }
}
