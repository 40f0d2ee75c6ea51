// Stand-in for the UI toolkit's text composables: each emits a "text" node.
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class TextViews {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Weight weight, String family,
            long letterSpacing, TextAlignment align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        // Alignment, line limits, overflow, letter spacing, family and style are ignored, unlike
        // Compose's Text.
        emit(text, modifier, color, fontSize, weight, composer);
    }

    /** A text whose style ranges colour their parts. */
    public static void annotatedText(StyledText text, UiModifier modifier, long color, long fontSize, Weight weight,
            long letterSpacing, TextAlignment align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, Object style, UiComposer composer, int changed) {
        SpannableString shown = new SpannableString(text.text);
        for (StyleRange range : text.styles) {
            if (range.style.color != 0) {
                shown.setSpan(new ForegroundColorSpan((int) (range.style.color >>> 32)), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        emit(shown, modifier, color, fontSize, weight, composer);
    }

    /** Colour 0 and size 0 mean unspecified; the size is an sp long of ComposeOps.sp. */
    private static void emit(CharSequence text, UiModifier modifier, long color, long fontSize, Weight weight, UiComposer composer) {
        UiNode node = new UiNode("text");
        node.text = text;
        node.modifier = modifier;
        // Colour 0 counts as unspecified, so Transparent shows the default colour, while Compose's
        // Unspecified is a different value from Transparent.
        node.textColor = color == 0 ? null : (int) (color >>> 32);
        node.textSizeSp = Float.intBitsToFloat((int) fontSize);
        node.bold = weight != null && weight.weight >= 600;
        composer.emit(node);
    }
}
