// Stand-in for the UI toolkit's annotated string: a text and its style ranges.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StyledText {
    public final String text;
    public final List<StyleRange> styles;

    public StyledText(String text) {
        this(text, Collections.emptyList());
    }

    public StyledText(String text, List<StyleRange> styles) {
        this.text = text;
        this.styles = styles;
    }
}
