// Stand-in for the UI toolkit's alignment: where a child sits in its parent, as an Android Gravity.
package unnamed;

public class ColorOp {
    public final int gravity;

    public ColorOp(int gravity) {
        this.gravity = gravity;
    }
}
