// Stand-in for Kotlin's MathKt.roundToInt on a float, under the name LaunchDetector calls.
package unnamed;

public final class w2 {
    public static int B(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
