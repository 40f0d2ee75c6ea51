/*
 * Converts RGB to and from XYZ. xy and z linearise each channel with eotf before applying the
 * toXyz matrix. fromXyz applies the inverse matrix, computed once in the constructor, and then
 * re-encodes each channel with oetf.
 */
package unnamed;

/**
 * An RGB space: a matrix from linear RGB to XYZ (made from its primaries and white point) and a
 * transfer curve with ICC parameters {g, a, b, c, d}: linear = (a v + b)^g when v >= d, else c v.
 */
public class RgbColorSpace extends ColorSpace {
    public final Illuminant illuminant;
    /** Row-major 3x3 matrices. */
    public final float[] toXyz;
    public final float[] fromXyz;
    public final double[] curve;

    public RgbColorSpace(int id, float[] toXyz, Illuminant illuminant, double[] curve) {
        super(3L << 32, id);
        this.illuminant = illuminant;
        this.toXyz = toXyz;
        this.fromXyz = ColorSpaces.inverse(toXyz);
        this.curve = curve;
    }

    /** Encoded value to linear light. */
    public float eotf(float v) {
        // With curve {2, 1, 0, 0.5, 0.25}: v = 0.5 reaches d and gives 0.5^2 = 0.25, while v = 0.1
        // gives 0.5 * 0.1 = 0.05; the result is not clamped.
        return (float) (v >= curve[4] ? Math.pow(curve[1] * v + curve[2], curve[0]) : curve[3] * v);
    }

    /** Linear light to encoded value, clamped to [0, 1]. */
    public float oetf(float v) {
        // The threshold c·d is the highest value the linear segment produces; with the curve
        // above, 0.25 gives (sqrt(0.25) - 0) / 1 = 0.5, which undoes eotf.
        double e = v >= curve[4] * curve[3] ? (Math.pow(v, 1.0 / curve[0]) - curve[2]) / curve[1] : v / curve[3];
        return (float) Math.max(0.0, Math.min(1.0, e));
    }

    @Override
    public long xy(float r, float g, float b) {
        float[] m = toXyz;
        float lr = eotf(r);
        float lg = eotf(g);
        float lb = eotf(b);
        // Uses the first two matrix rows only; z decodes the channels again for the third row.
        return Offsets.of(m[0] * lr + m[1] * lg + m[2] * lb, m[3] * lr + m[4] * lg + m[5] * lb);
    }

    @Override
    public float z(float r, float g, float b) {
        float[] m = toXyz;
        return m[6] * eotf(r) + m[7] * eotf(g) + m[8] * eotf(b);
    }

    @Override
    public long fromXyz(float x, float y, float z, float alpha, ColorSpace dest) {
        float[] m = fromXyz;
        return ColorLong.of(oetf(m[0] * x + m[1] * y + m[2] * z), oetf(m[3] * x + m[4] * y + m[5] * z),
                oetf(m[6] * x + m[7] * y + m[8] * z), alpha, dest);
    }
}
