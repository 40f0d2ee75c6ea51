// Stand-in for the UI toolkit's marker objects, such as the composer's empty slot.
package unnamed;

import java.util.List;

public final class Sentinel {
    /** A top-to-bottom gradient brush: its colours as ARGB ints, top first. */
    public static int[] verticalGradient(List<ColorValue> colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = (int) (colors.get(i).value >>> 32);
        }
        return argb;
    }
}
