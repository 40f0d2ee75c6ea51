package unnamed;

public interface ColorMixer {
    /**
     * Computes the key first and then passes it, together with the same three vectors, to
     * `toColor`.
     */
    default ColorVector mix(ColorVector first, ColorVector second, ColorVector third) {
        return toColor(computeKey(first, second, third), first, second, third);
    }

    boolean isActive();

    long computeKey(ColorVector first, ColorVector second, ColorVector third);

    ColorVector toColor(long key, ColorVector first, ColorVector second, ColorVector third);

    ColorVector toColorFallback(long key, ColorVector first, ColorVector second, ColorVector third);
}
