/*
 * Home-screen colour longs in the sRGB layout. container and content choose a dark or light ARGB
 * value through ProfileMagic.isDarkTheme and shift it into the upper 32 bits.
 */
package unnamed;

/** The home screen's colours (colour longs). */
public final class Colors {
    /** The title's colour: 0, unspecified, so it takes the theme's text colour, dark or light. */
    public static final long TEXT = 0L;

    /** Background of the home screen's lighter buttons. */
    public static long container(UiComposer composer) {
        return ProfileMagic.isDarkTheme(composer) ? 0xFF303F9FL << 32 : 0xFFE8EAF6L << 32;
    }

    /** Text colour on container(). */
    public static long content(UiComposer composer) {
        return ProfileMagic.isDarkTheme(composer) ? 0xFFFFFFFFL << 32 : 0xFF1A237EL << 32;
    }
}
