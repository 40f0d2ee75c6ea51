// Stand-in for Kotlin's Intrinsics helpers, under the names the code calls; kotlin-stdlib does the work.
package unnamed;

public final class yb0 {
    /** Null-safe equals. */
    public static boolean n(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static int r(int a, int b) {
        return kotlin.jvm.internal.Intrinsics.compare(a, b);
    }
}
