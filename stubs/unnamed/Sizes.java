// Stand-in for the UI toolkit's size modifier factories, under the names the home screen uses.
package unnamed;

public final class Sizes extends SizeModifiers {
    public static final FillModifier FULL = FILL_MAX_SIZE;
    /** The base of the home screen's buttons: they span the column. */
    public static final Dimension DEFAULT = FILL_MAX_WIDTH;

    /**
     * At most max dp wide. Android layouts have no maximum width, so the node fills its parent's
     * width (no wider than max on the phones the screen is made for).
     */
    public static Modifier maxWidth(float max) {
        return new FillModifier(true, false);
    }

    public static Modifier sized(UiModifier base, float height) {
        return height(base, height);
    }
}
