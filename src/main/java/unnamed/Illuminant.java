/*
 * A white point given by chromaticity x, y. whitePoint turns it into XYZ with Y fixed at 1,
 * computing X = x / y and Z = (1 - x - y) / y.
 */
package unnamed;

/** A white point, given by its CIE xy chromaticity. */
public final class Illuminant {
    public static final Illuminant D50 = new Illuminant(0.34567f, 0.35850f);
    public static final Illuminant D65 = new Illuminant(0.31271f, 0.32902f);

    public final float x;
    public final float y;

    public Illuminant(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point in XYZ, scaled to Y = 1. */
    public float[] whitePoint() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
