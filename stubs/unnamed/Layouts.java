// Stand-in for the UI toolkit's box measure policy factory, under the name the home screen uses.
package unnamed;

public final class Layouts {
    public static ColumnPolicy measurePolicy(ColorOp alignment, boolean propagateMinConstraints) {
        return Boxes.boxPolicy(alignment, propagateMinConstraints);
    }
}
