// Stand-in for the UI toolkit's marker objects, such as the composer's empty slot.
package unnamed;

import java.util.List;

public final class Sentinel {
    /** A top-to-bottom gradient brush; the shown views draw no brushes, so it is just its colours. */
    public static List<ColorValue> verticalGradient(List<ColorValue> colors) {
        return colors;
    }
}
