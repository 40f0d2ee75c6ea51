// Stand-in for the UI toolkit's colour value class: a colour long (ARGB int in the upper 32 bits).
package unnamed;

public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced (0..1). */
    public static long withAlpha(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int alphaByte = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255);
        return (long) (argb & 0x00FFFFFF | alphaByte << 24) << 32;
    }
}
