package unnamed;

import kotlin.Unit;

/** The home screen's body button click (kind 5, the only one created): runs body and counts it. */
public final class ContentLambda implements Continuation2 {
    public final ContentInfoWrapper info;
    public final Continuation2 body;
    public final ContentSlot slot;
    public final int kind;

    public ContentLambda(ContentInfoWrapper info, Continuation2 body, ContentSlot slot, int kind) {
        this.info = info;
        this.body = body;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        body.invoke();
        slot.increment();
        return Unit.INSTANCE;
    }
}
