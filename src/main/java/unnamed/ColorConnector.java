/*
 * Converts a packed color long from a source color space into a destination color space by way of
 * a three-component xyz step. The public constructor chooses the xyz-side spaces and an optional
 * per-channel scale, and `transform` then applies them to each color in a fixed order. That order
 * is unpack, compute x, y and z, scale, then `fromXyz` into `outputSpace` tagged with `destSpace`.
 * Spaces whose model passes the `ColorSpaces.sameModel` check against the fixed constant are first
 * passed through `UiHelpers.adapt`.
 */
package unnamed;

public class ColorConnector {
    public final ColorSpace destSpace;
    public final ColorSpace xyzSpace;
    public final ColorSpace outputSpace;
    public final float[] scale;

    public ColorConnector(ColorSpace source, ColorSpace destination, int mode) {
        this(destination,
                toXyz(source),
                toXyz(destination),
                scaleFor(source, destination, mode));
    }

    /**
     * Spaces that pass the model check are replaced by `UiHelpers.adapt(space)`; all others are
     * used unchanged.
     */
    private static ColorSpace toXyz(ColorSpace space) {
        return ColorSpaces.sameModel(space.model, 12884901888L)
                ? UiHelpers.adapt(space)
                : space;
    }

    /**
     * Returns null unless mode is 3 and exactly one of the two spaces passes the model check. In
     * that case it returns the ratio of two white points. When the source matches, the ratio is
     * its illuminant's white over D50; when the destination matches, it is D50 over that white.
     */
    private static float[] scaleFor(ColorSpace source, ColorSpace destination, int mode) {
        float[] reference = ColorSpaces.D50;
        float[] result;
        if (mode == 3) {
            boolean sourceMatches = ColorSpaces.sameModel(
                    source.model, 12884901888L);
            boolean destinationMatches = ColorSpaces.sameModel(
                    destination.model, 12884901888L);
            // True only when exactly one side matches: the first clause rules out both, the second
            // rules out neither.
            if ((!sourceMatches || !destinationMatches) && (sourceMatches || destinationMatches)) {
                // Picks the side that passed the check; that side is assumed to be an
                // RgbColorSpace with an illuminant.
                Illuminant illuminant = ((RgbColorSpace) (!sourceMatches ? destination : source)).illuminant;
                float[] sourceWhite;
                if (sourceMatches) {
                    sourceWhite = illuminant.whitePoint();
                } else {
                    sourceWhite = reference;
                }
                if (destinationMatches) {
                    reference = illuminant.whitePoint();
                }
                result = new float[]{
                        sourceWhite[0] / reference[0],
                        sourceWhite[1] / reference[1],
                        sourceWhite[2] / reference[2]};
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        return result;
    }

    public long transform(long color) {
        float red = ColorLong.red(color);
        float green = ColorLong.green(color);
        float blue = ColorLong.blue(color);
        float alpha = ColorLong.alpha(color);
        ColorSpace xyz = xyzSpace;
        // x and y come back packed into one long, as the float bits of x in the high 32 bits and
        // of y in the low 32 bits.
        long xy = xyz.xy(red, green, blue);
        float x = Float.intBitsToFloat(
                (int) (xy >> 32));
        float y = Float.intBitsToFloat(
                (int) (xy & 4294967295L));
        float z = xyz.z(red, green, blue);
        float[] scale = this.scale;
        // A null scale means no white-point correction applies.
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        return outputSpace.fromXyz(x, y, z, alpha, destSpace);
    }

    public ColorConnector(ColorSpace destSpace, ColorSpace xyzSpace, ColorSpace outputSpace, float[] scale) {
        this.destSpace = destSpace;
        this.xyzSpace = xyzSpace;
        this.outputSpace = outputSpace;
        this.scale = scale;
    }
}
