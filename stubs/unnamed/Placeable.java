// Stand-in for the UI toolkit's Placeable: a measured size.
package unnamed;

public class Placeable {
    public final int width;
    public final int height;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
