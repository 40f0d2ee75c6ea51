/*
 * Packs two floats into one long; y's bits are masked so its sign never spills into x's half.
 */
package unnamed;

/** Builds packed offsets: x's float bits in the high 32 bits, y's in the low 32. */
public final class Offsets {
    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
