// Stand-in for the UI toolkit's theme locals: the colour scheme and whether the theme is dark.
package unnamed;

public final class ThemeLocals {
    public static final LocalKey colors = new LocalKey(Palette.palette);
    public static final LocalKey dark = new LocalKey(Boolean.FALSE);
}
