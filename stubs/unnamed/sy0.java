// Stand-in for the UI toolkit's Placeable: a measured size.
package unnamed;

public class sy0 {
    public final int d;
    public final int e;

    public sy0(int width, int height) {
        this.d = width;
        this.e = height;
    }
}
