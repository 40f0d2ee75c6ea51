/*
 * Content function that renders a single text line built from the slot's current value each time
 * it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's body button content (kind 1, the only one created): "Last Throw" and how often
 * it was asked.
 */
public final class SlotLambda implements Function2 {
    public final int kind;
    public final ContentSlot slot;

    public SlotLambda(int kind, ContentSlot slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The text is rebuilt on every call, so it follows slot.get() as that changes; the
        // composer argument must be a UiComposer.
        TextViews.text("Last Throw (" + slot.get() + ")", null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null,
                (UiComposer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
