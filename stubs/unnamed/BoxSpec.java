// Stand-in for the UI toolkit's vertical arrangement of a column.
package unnamed;

public final class BoxSpec {
    public final BoxSpecItem item;

    public BoxSpec(BoxSpecItem item) {
        this.item = item;
    }
}
