// Stand-in for Kotlin's MathKt.roundToInt on a float, under the name LaunchDetector calls.
package unnamed;

public final class w2 {
    /** Rounds half up to the nearest int; NaN cannot be rounded. */
    public static int B(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
