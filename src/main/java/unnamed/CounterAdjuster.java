/*
 * Holds a target and a kind so the same object can raise or lower one counter. Kind 0 adjusts a
 * Composer's `compositionDepth`, and every other kind adjusts a CounterHolder's `count`.
 */
package unnamed;

public final class CounterAdjuster {
    public final int kind;
    public final Object target;

    public CounterAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        int kind = this.kind;
        Object target = this.target;
        // Any kind other than 0 casts the target to CounterHolder, so the target's type must match
        // the kind.
        switch (kind) {
            case 0:
                ((Composer) target).compositionDepth--;
                return;
            default:
                ((CounterHolder) target).count--;
                return;
        }
    }

    public final void increment() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Composer) target).compositionDepth++;
                return;
            default:
                ((CounterHolder) target).count++;
                return;
        }
    }
}
