/*
 * The base colour space stores a packed model word and a small id. Its hooks treat the three
 * components as XYZ already: xy packs the first two, and z returns the third unchanged. fromXyz
 * packs x, y and z straight into a colour long for the destination space through ColorLong.of,
 * with no matrix applied.
 */
package unnamed;

/**
 * A colour space of three components plus alpha. This base class is CIE XYZ itself (components
 * are X, Y, Z); RgbColorSpace overrides the conversions.
 */
public class ColorSpace {
    /** Component count in the high 32 bits, model kind in the low ones: RGB 3:0, XYZ 3:1. */
    public final long model;
    /** Stored in the low 6 bits of a colour long; -1 for spaces that are not registered. */
    public final int id;

    public ColorSpace(long model, int id) {
        this.model = model;
        this.id = id;
    }

    /** X and Y of the colour, packed as Offsets.of packs two floats. */
    public long xy(float c0, float c1, float c2) {
        return Offsets.of(c0, c1);
    }

    public float z(float c0, float c1, float c2) {
        return c2;
    }

    /** The colour long, in space dest, of this space's colour with the given XYZ. */
    public long fromXyz(float x, float y, float z, float alpha, ColorSpace dest) {
        return ColorLong.of(x, y, z, alpha, dest);
    }
}
