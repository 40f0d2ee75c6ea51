// Stand-in for the UI toolkit's alignment: where a child sits in its parent, as an Android Gravity.
package unnamed;

public class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
