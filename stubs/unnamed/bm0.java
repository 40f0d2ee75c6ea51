// Stand-in for the UI toolkit's MeasureResult: a size and the block that places the children.
package unnamed;

import java.util.Map;

public class bm0 {
    public final int width;
    public final int height;
    public final Map<Object, Integer> alignmentLines;
    public final Fn1 placement;

    public bm0(int width, int height, Map<Object, Integer> alignmentLines, Fn1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    public void placeChildren() {
        placement.invoke(this);
    }
}
