// Stand-in for Kotlin's exhaustive-when failure, under the name LaunchDetector calls.
package unnamed;

public final class ei {
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
