// Stand-in for the UI toolkit's row/column/box measure policies: a column stacks its children
// vertically, a box on top of each other.
package unnamed;

public class ColumnPolicy implements LayoutPolicy {
    public final boolean vertical;
    public final Arrangement arrangement;
    public final Alignment alignment;

    public ColumnPolicy(boolean vertical, Arrangement arrangement, Alignment alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean vertical() {
        return vertical;
    }
}
