// Stand-in for the UI toolkit's box measure policy: children on top of each other.
package unnamed;

public final class BoxMeasurePolicy extends ColumnPolicy {
    public BoxMeasurePolicy(Alignment alignment) {
        super(false, null, alignment);
    }
}
