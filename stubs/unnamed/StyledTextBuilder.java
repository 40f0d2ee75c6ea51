// Stand-in for the UI toolkit's annotated string builder.
package unnamed;

import java.util.ArrayList;

public final class StyledTextBuilder {
    public final StringBuilder text = new StringBuilder();
    /** The open style ranges, innermost last. */
    public final ArrayList<StyleRange> styleStack = new ArrayList<>();
    public final ArrayList<StyleRange> styles = new ArrayList<>();

    /** Closes the ranges opened at stack position index and after, at the current end of the text. */
    public void pop(int index) {
        // An index not below the stack size is ignored; Compose's builder throws.
        while (styleStack.size() > index) {
            styleStack.remove(styleStack.size() - 1).end = text.length();
        }
    }

    public StyledText build() {
        return new StyledText(text.toString(), new ArrayList<>(styles));
    }
}
