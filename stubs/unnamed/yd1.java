// Stand-in for the UI toolkit's finite animation spec (a spring).
package unnamed;

public final class yd1 {
    public final float stiffness;

    public yd1(float stiffness) {
        this.stiffness = stiffness;
    }
}
