// Stand-in for the UI toolkit's placement blocks, by kind. Kind 0 places the placeable at (0, 0).
package unnamed;

import kotlin.Unit;

public final class d10 implements Fn1 {
    public final Object target;
    public final int kind;

    public d10(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        ((sy0) target).place(0, 0);
        return Unit.INSTANCE;
    }
}
