/*
 * Packs and unpacks colour longs. When the space id is 0, of rounds each 0..1 component to a byte.
 * Otherwise it stores half floats, a 10-bit alpha and the id. The getters test the low 6 bits to
 * choose which layout to read, so a colour written by of comes back through red, green, blue and
 * alpha within rounding.
 */
package unnamed;

import android.util.Half;

/**
 * Colour longs as the toolkit packs them. sRGB (space id 0): the ARGB int in the upper 32 bits.
 * Other spaces: red, green and blue as half floats at bits 48, 32 and 16, alpha in 10 bits at bit
 * 6, and the space id in the low 6 bits.
 */
public final class ColorLong {
    /** An ARGB value (its low 32 bits) as an sRGB colour long. */
    public static long fromArgb(long argb) {
        // Masking first removes the sign extension of an int argument. A negative ARGB such as
        // 0xFF000000 becomes 0x00000000FF000000 before the shift, so the upper bits are not filled
        // with ones and the low 32 bits stay zero.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long of(float red, float green, float blue, float alpha, ColorSpace space) {
        if (space.id == 0) {
            // Example: red 1, green 0.5, blue 0 and alpha 1 give bytes 255, 128 (127.5 rounds up),
            // 0 and 255, so the ARGB is 0xFFFF8000.
            int argb = Math.round(alpha * 255.0f) << 24 | Math.round(red * 255.0f) << 16
                    | Math.round(green * 255.0f) << 8 | Math.round(blue * 255.0f);
            return fromArgb(argb);
        }
        // Alpha 1 gives 1023, and 0.5 gives 512 (511.5 rounds up). The value sits in bits 6..15,
        // between blue's half float and the id.
        long a = Math.round(alpha * 1023.0f);
        return half(red) << 48 | half(green) << 32 | half(blue) << 16 | a << 6 | space.id;
    }

    public static float red(long color) {
        return isSrgb(color) ? byteAt(color, 48) : halfAt(color, 48);
    }

    public static float green(long color) {
        return isSrgb(color) ? byteAt(color, 40) : halfAt(color, 32);
    }

    public static float blue(long color) {
        return isSrgb(color) ? byteAt(color, 32) : halfAt(color, 16);
    }

    public static float alpha(long color) {
        // In the sRGB layout alpha is the top byte of the ARGB int, at bit 56 of the long. In the
        // other layout it is read back as a fraction of 1023.
        return isSrgb(color) ? byteAt(color, 56) : (color >>> 6 & 1023L) / 1023.0f;
    }

    private static boolean isSrgb(long color) {
        // Any nonzero id means the half-float layout, so this test relies on id 0 being the only
        // sRGB id.
        return (color & 63L) == 0L;
    }

    private static float byteAt(long color, int shift) {
        return (color >>> shift & 255L) / 255.0f;
    }

    private static float halfAt(long color, int shift) {
        // The short cast keeps the 16 bits just above the shift, which form the half float's bit
        // pattern.
        return Half.toFloat((short) (color >>> shift));
    }

    private static long half(float value) {
        return Half.toHalf(value) & 0xFFFFL;
    }
}
