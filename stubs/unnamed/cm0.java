// Stand-in for the UI toolkit's MeasureScope.
package unnamed;

import java.util.Map;

public interface cm0 {
    /** layout(width, height, alignmentLines, placementBlock): the size; nothing places children here. */
    default bm0 U(int width, int height, Map<Object, Integer> alignmentLines, d10 placement) {
        return new bm0(width, height);
    }
}
