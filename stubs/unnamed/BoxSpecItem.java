// Stand-in for the UI toolkit's arrangement spacing (dp between children).
package unnamed;

public final class BoxSpecItem {
    public final int spacing;

    public BoxSpecItem(int spacing) {
        this.spacing = spacing;
    }
}
