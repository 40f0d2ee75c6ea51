// Stand-in for the UI toolkit's Constraints: min/max width/height packed in one long.
package unnamed;

public final class Constraints {
    /**
     * 16 bits each: min width, max width + 1, min height, max height + 1 (low to high). A stored
     * max of 0 means unbounded (Integer.MAX_VALUE).
     */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            Errors.fail("Invalid constraints " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        // Compose spends 2 bits on a mode and varies the field widths, allowing far larger sizes;
        // this fixed 16-bit layout fails from 65535 up.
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

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int maxWidth(long constraints) {
        return max(constraints >>> 16);
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 32 & 0xFFFF);
    }

    public static int maxHeight(long constraints) {
        return max(constraints >>> 48);
    }

    /** Whether the max width is bounded. */
    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    /** Whether the max height is bounded. */
    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }

    private static int max(long bits) {
        int stored = (int) (bits & 0xFFFF);
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }
}
