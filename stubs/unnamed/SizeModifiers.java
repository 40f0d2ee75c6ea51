// Stand-in for the UI toolkit's size modifier factories.
package unnamed;

public class SizeModifiers {
    public static final FillModifier FILL_MAX_SIZE = new FillModifier(true, true);
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(true, false);

    public static Modifier height(UiModifier modifier, float height) {
        return modifier.then(new Dimension(0, height));
    }

    /**
     * Unlike the toolkit's, this takes no modifier to chain onto.
     */
    public static Modifier width(float width) {
        return new Dimension(width, 0);
    }
}
