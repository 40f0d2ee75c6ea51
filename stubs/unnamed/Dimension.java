// Stand-in for the UI toolkit's size modifier: a fixed width and height in dp (0 = not set here).
package unnamed;

public class Dimension extends Modifier {
    public final float width;
    public final float height;

    public Dimension(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(UiNode node) {
        // A size of zero leaves the node unchanged here, unlike Compose, which would size the node
        // to 0 dp.
        if (width > 0) {
            node.widthDp = Math.round(width);
        }
        if (height > 0) {
            node.heightDp = Math.round(height);
        }
    }
}
