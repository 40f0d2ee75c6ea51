/*
 * Static colour constants of the theme; activeColor picks the accent of whichever ColorPalette the
 * composer provides through ThemeLocals.colors at the call site.
 */
package unnamed;

/** The app theme's colours (colour longs), light and dark. */
public final class Palette {
    /** The light scheme; the default of ThemeLocals.colors. */
    public static final ColorPalette palette = new ColorPalette(0xFF3F51B5L << 32, 0xFFFFFFFFL << 32);
    /** The dark scheme that MainActivity provides in night mode. */
    public static final ColorPalette darkPalette = new ColorPalette(0xFF9FA8DAL << 32, 0xFF121212L << 32);
    /**
     * Each constant is a 32-bit value shifted into the high half of the long, so the low 32 bits
     * are always zero.
     */
    public static final long lightSuccess = 0xFF2E7D32L << 32;
    public static final long darkSuccess = 0xFF81C784L << 32;
    public static final long lightFailure = 0xFFC62828L << 32;
    public static final long darkFailure = 0xFFE57373L << 32;
    public static final long lightMuted = 0xFFBDBDBDL << 32;
    public static final long darkMuted = 0xFF757575L << 32;
    public static final long lightOverlay = 0x99000000L << 32;
    public static final long darkOverlay = 0xCC000000L << 32;

    /** The colour of the step in progress: the current scheme's accent. */
    public static long activeColor(UiComposer composer) {
        // The cast requires ThemeLocals.colors to hold a ColorPalette; any other value throws
        // ClassCastException.
        return ((ColorPalette) composer.consume(ThemeLocals.colors)).accent;
    }
}
