// Stand-in for the UI toolkit's Constraints readers (the packing is cq's).
package unnamed;

public final class bq {
    public static int j(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int h(long constraints) {
        return max(constraints >>> 16);
    }

    public static int i(long constraints) {
        return (int) (constraints >>> 32 & 0xFFFF);
    }

    public static int g(long constraints) {
        return max(constraints >>> 48);
    }

    /** Whether the max width is bounded. */
    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    /** Whether the max height is bounded. */
    public static boolean c(long constraints) {
        return g(constraints) != Integer.MAX_VALUE;
    }

    private static int max(long bits) {
        int stored = (int) (bits & 0xFFFF);
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }
}
