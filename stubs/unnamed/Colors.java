// Stand-in for the UI toolkit's theme colours used by the home screen (colour longs).
package unnamed;

public final class Colors {
    public static final long TEXT = 0xFF1C1B1FL << 32;

    /** Background of the home screen's lighter buttons. */
    public static long container(UiComposer composer) {
        return ProfileMagic.isDarkTheme(composer) ? 0xFF303F9FL << 32 : 0xFFE8EAF6L << 32;
    }

    /** Text colour on container(). */
    public static long content(UiComposer composer) {
        return ProfileMagic.isDarkTheme(composer) ? 0xFFFFFFFFL << 32 : 0xFF1A237EL << 32;
    }
}
