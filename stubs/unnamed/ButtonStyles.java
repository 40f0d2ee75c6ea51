// Stand-in for the UI toolkit's button defaults.
package unnamed;

public final class ButtonStyles {
    /** The colours of a button that gets none: white on the accent. */
    public static final ButtonColors DEFAULTS = new ButtonColors(Palette.palette.accent, 0xFFFFFFFFL << 32);

    public static ButtonColors colors(long container, long content, UiComposer composer) {
        return new ButtonColors(container, content);
    }
}
