// Stand-in for the UI toolkit's column measure policy, under the name the home screen uses.
package unnamed;

public final class ColumnMeasurePolicy extends ColumnPolicy {
    public ColumnMeasurePolicy(Arrangement arrangement, Alignment alignment) {
        super(true, arrangement, alignment);
    }
}
