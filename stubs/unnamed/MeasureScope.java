// Stand-in for the UI toolkit's MeasureScope.
package unnamed;

import java.util.Map;

public interface MeasureScope {
    /** layout(width, height, alignmentLines, placementBlock): the size; nothing places children here. */
    default MeasureResult layout(int width, int height, Map<Object, Integer> alignmentLines, PlacementBlock placement) {
        // placement is never run here, unlike Compose.
        return new MeasureResult(width, height);
    }
}
