// Stand-in for the UI toolkit's MeasureResult: the measured size.
package unnamed;

public class bm0 {
    public final int width;
    public final int height;

    public bm0(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
