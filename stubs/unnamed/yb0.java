// Stand-in for Kotlin's Intrinsics helpers.
package unnamed;

public final class yb0 {
    /** Null-safe equals. */
    public static boolean n(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int r(int a, int b) {
        return Integer.compare(a, b);
    }
}
