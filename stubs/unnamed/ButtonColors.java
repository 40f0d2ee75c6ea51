// Stand-in for the UI toolkit's button colours: background (container) and text (content) colour longs.
package unnamed;

public final class ButtonColors {
    public final long container;
    public final long content;

    public ButtonColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
