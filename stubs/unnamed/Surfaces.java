// Stand-in for the UI toolkit's text composable, under the name the home screen uses.
package unnamed;

public final class Surfaces {
    public static void Text(String text, UiModifier modifier, long color, long fontSize, Weight weight, String family,
            long letterSpacing, TextAlignment align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, weight, family, letterSpacing, align, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
