/*
 * Builds sRGB and Display P3 from their primaries and D65, defines CIE XYZ, and holds row-major
 * 3x3 helpers. primariesToXyz and bradford both come down to times, multiply and inverse, which
 * index flat nine-element arrays as m[row * 3 + col]. All the maths is in float, so results carry
 * single-precision rounding.
 */
package unnamed;

/** The known colour spaces and the 3x3 matrix maths they are built with (row-major). */
public final class ColorSpaces {
    /** D50 in XYZ, the white point that conversions meet at. */
    public static final float[] D50 = Illuminant.D50.whitePoint();
    /** The sRGB curve, which Display P3 shares. */
    static final double[] SRGB_CURVE = {2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045};
    public static final RgbColorSpace SRGB = new RgbColorSpace(0,
            primariesToXyz(new float[]{0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f}, Illuminant.D65),
            Illuminant.D65, SRGB_CURVE);
    public static final RgbColorSpace DISPLAY_P3 = new RgbColorSpace(7,
            primariesToXyz(new float[]{0.680f, 0.320f, 0.265f, 0.690f, 0.150f, 0.060f}, Illuminant.D65),
            Illuminant.D65, SRGB_CURVE);
    /**
     * The model word means three components of kind 1, as documented on ColorSpace. The id must
     * stay below 64 to fit a colour long's low 6 bits.
     */
    public static final ColorSpace CIE_XYZ = new ColorSpace(3L << 32 | 1L, 14);
    private static final float[] BRADFORD = {
            0.8951f, 0.2664f, -0.1614f,
            -0.7502f, 1.7135f, 0.0367f,
            0.0389f, -0.0685f, 1.0296f};

    public static boolean sameModel(long model, long other) {
        // This is plain equality of the packed word, so both the component count and the kind must
        // match.
        return model == other;
    }

    /** Linear RGB to XYZ from the xy of the red, green and blue primaries and the white point. */
    static float[] primariesToXyz(float[] xy, Illuminant white) {
        float[] p = new float[9];
        for (int i = 0; i < 3; i++) {
            float x = xy[2 * i];
            float y = xy[2 * i + 1];
            // Each primary's column is its XYZ scaled to Y = 1: X = x / y, Y = 1, Z = (1 - x - y)
            // / y. A y of 0 would divide by zero.
            p[i] = x / y;
            p[3 + i] = 1.0f;
            p[6 + i] = (1.0f - x - y) / y;
        }
        // Each primary is scaled so that RGB (1, 1, 1) lands on the white point.
        float[] s = times(inverse(p), white.whitePoint());
        float[] m = new float[9];
        // Solving p * s = white gives one scale per primary. m[i] = p[i] * s[i % 3] multiplies
        // column i % 3 by its scale, so column j of m is primary j scaled by s[j].
        for (int i = 0; i < 9; i++) {
            m[i] = p[i] * s[i % 3];
        }
        return m;
    }

    /** Bradford adaptation: XYZ seen under white point from to XYZ seen under white point to. */
    static float[] bradford(float[] from, float[] to) {
        float[] coneFrom = times(BRADFORD, from);
        float[] coneTo = times(BRADFORD, to);
        float[] scaled = new float[9];
        for (int i = 0; i < 9; i++) {
            // Row r of BRADFORD is scaled by coneTo[r] / coneFrom[r], which equals diag(coneTo /
            // coneFrom) * BRADFORD. Multiplying by inverse(BRADFORD) then maps cone space back to
            // XYZ.
            scaled[i] = BRADFORD[i] * coneTo[i / 3] / coneFrom[i / 3];
        }
        return multiply(inverse(BRADFORD), scaled);
    }

    static float[] multiply(float[] a, float[] b) {
        float[] m = new float[9];
        for (int i = 0; i < 9; i++) {
            // row is the start of the output row in the flat array, and col is the output column.
            // For example, i = 5 gives row 3 and col 2: the dot product of a's second row with b's
            // third column.
            int row = i / 3 * 3;
            int col = i % 3;
            m[i] = a[row] * b[col] + a[row + 1] * b[3 + col] + a[row + 2] * b[6 + col];
        }
        return m;
    }

    static float[] times(float[] m, float[] v) {
        // Multiplies a row-major matrix by a column vector, one row dot product per output
        // component.
        return new float[]{
                m[0] * v[0] + m[1] * v[1] + m[2] * v[2],
                m[3] * v[0] + m[4] * v[1] + m[5] * v[2],
                m[6] * v[0] + m[7] * v[1] + m[8] * v[2]};
    }

    static float[] inverse(float[] m) {
        // c0, c1 and c2 are the cofactors of the first row. They give the determinant by expansion
        // along that row and also form the inverse's first column. A singular matrix gives det 0,
        // and the divisions then yield infinities or NaN.
        float c0 = m[4] * m[8] - m[5] * m[7];
        float c1 = m[5] * m[6] - m[3] * m[8];
        float c2 = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * c0 + m[1] * c1 + m[2] * c2;
        // The result is the adjugate (the transposed cofactor matrix) divided by det, laid out
        // row-major.
        return new float[]{
                c0 / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                c1 / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c2 / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det};
    }
}
