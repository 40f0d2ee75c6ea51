// Stand-in for the UI toolkit's padding modifier (dp on each side).
package unnamed;

public final class Paddings extends Modifier {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Paddings(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(UiNode node) {
        // Dp values become pixel counts one to one, with no density scaling as Compose's roundToPx
        // applies.
        node.padLeft = Math.round(left);
        node.padTop = Math.round(top);
        node.padRight = Math.round(right);
        node.padBottom = Math.round(bottom);
    }

    /** Horizontal padding on both sides, vertical on top and bottom (defaulted ones are passed as 0). */
    public static Modifier pad(UiModifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.then(new Paddings(horizontal, vertical, horizontal, vertical));
    }
}
