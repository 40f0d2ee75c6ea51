/*
 * Splits a packed long into two floats: x comes from the high 32 bits and y from the low 32.
 */
package unnamed;

/** Reads the two floats of a packed offset (see Offsets.of). */
public final class Vectors {
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
