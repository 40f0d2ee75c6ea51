// Stand-in for the UI toolkit's style range: a style over [start, end) of a text.
package unnamed;

public final class StyleRange {
    public final TextStyleSpec style;
    public final int start;
    public int end;
    public final String tag;

    public StyleRange(TextStyleSpec style, int start, int end, String tag) {
        this.style = style;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
