// Stand-in for the UI toolkit's colour scheme: the accent and background colours.
package unnamed;

public final class ColorPalette {
    public final long accent;
    public final long background;

    public ColorPalette(long accent, long background) {
        this.accent = accent;
        this.background = background;
    }
}
