/*
 * A click action that runs body and then increments the ContentSlot counter, returning Unit. info
 * and kind are kept but never read by invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The home screen's body button click (kind 5, the only one created): runs body and counts it. */
public final class ContentLambda implements Function0 {
    public final ContentInfoWrapper info;
    public final Function0 body;
    public final ContentSlot slot;
    public final int kind;

    public ContentLambda(ContentInfoWrapper info, Function0 body, ContentSlot slot, int kind) {
        this.info = info;
        this.body = body;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // body runs before the increment, so if body throws, the count stays unchanged.
        body.invoke();
        slot.increment();
        return Unit.INSTANCE;
    }
}
