// Stand-in for the UI toolkit's text style; the home screen's title style is a bold weight.
package unnamed;

/**
 * Only a font weight, unlike Compose's TextStyle.
 */
public final class TextStyle extends Weight {
    public static final TextStyle TITLE = new TextStyle(700);

    public TextStyle(int weight) {
        super(weight);
    }
}
