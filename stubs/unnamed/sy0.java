// Stand-in for the UI toolkit's Placeable: a measured size and where it was placed.
package unnamed;

public class sy0 {
    public final int d;
    public final int e;
    public int x;
    public int y;
    public boolean placed;

    public sy0(int width, int height) {
        this.d = width;
        this.e = height;
    }

    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
