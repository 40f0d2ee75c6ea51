// Stand-in for the UI toolkit's column measure policy factory.
package unnamed;

public final class Columns {
    public static ColumnPolicy columnPolicy(Arrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return Boxes.policy(arrangement, alignment, composer, changed);
    }
}
