// Stand-in for the UI toolkit's font families (by Android family name).
package unnamed;

public final class FontFamilies {
    public static final String primary = "sans-serif";
}
