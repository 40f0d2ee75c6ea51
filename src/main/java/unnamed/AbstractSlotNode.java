package unnamed;

public abstract class AbstractSlotNode extends d41 implements c60 {

    public final int slotCount;

    public AbstractSlotNode(ar completion) {
        super(completion);
        // Fixed at 2, so b() always returns 2.
        this.slotCount = 2;
    }

    @Override
    public final int b() {
        return this.slotCount;
    }

    @Override
    public final String toString() {
        // Uses the default rendering only when d is non-null; otherwise the text comes from v21.a.
        if (d != null) {
            return super.toString();
        } else {
            u21.a.getClass();
            return v21.a(this);
        }
    }
}
