// Stand-in for the UI toolkit's MeasureResult: the measured size.
package unnamed;

public class MeasureResult {
    public final int width;
    public final int height;

    public MeasureResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
