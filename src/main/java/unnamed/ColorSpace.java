package unnamed;

/**
 * A colour space of three components plus alpha. This base class is CIE XYZ itself (components
 * are X, Y, Z); RgbColorSpace overrides the conversions.
 */
public class ColorSpace {
    public final String name;
    /** Component count in the high 32 bits, model kind in the low ones: RGB 3:0, XYZ 3:1. */
    public final long model;
    /** Stored in the low 6 bits of a colour long; -1 for spaces that are not registered. */
    public final int id;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    /** X and Y of the colour, as float bits packed in one long (X high). */
    public long xy(float c0, float c1, float c2) {
        return pack(c0, c1);
    }

    public float z(float c0, float c1, float c2) {
        return c2;
    }

    /** The colour long, in space dest, of this space's colour with the given XYZ. */
    public long fromXyz(float x, float y, float z, float alpha, ColorSpace dest) {
        return ColorLong.of(x, y, z, alpha, dest);
    }

    static long pack(float high, float low) {
        return (long) Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 0xFFFFFFFFL;
    }
}
