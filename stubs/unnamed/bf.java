// Stand-in for Kotlin's ArraysKt.fill on a float array, under the name LaunchDetector calls.
package unnamed;

import java.util.Arrays;

public final class bf {
    /** Sets every element to 0. */
    public static void T(float[] values) {
        Arrays.fill(values, 0.0F);
    }
}
