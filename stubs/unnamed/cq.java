// Stand-in for the UI toolkit's Constraints factory: packs min/max width/height in one long.
package unnamed;

public final class cq {
    /**
     * 16 bits each: min width, max width + 1, min height, max height + 1 (low to high). A stored
     * max of 0 means unbounded (Integer.MAX_VALUE).
     */
    public static long a(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            Errors.fail("Invalid constraints " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        return bits(minWidth, false) | bits(maxWidth, true) << 16 | bits(minHeight, false) << 32
                | bits(maxHeight, true) << 48;
    }

    private static long bits(int size, boolean isMax) {
        if (isMax && size == Integer.MAX_VALUE) {
            return 0L;
        }
        if (size >= 0xFFFF) {
            Errors.fail("Can't represent a size of " + size + " in Constraints");
        }
        return isMax ? size + 1 : size;
    }
}
