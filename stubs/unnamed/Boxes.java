// Stand-in for the UI toolkit's box layout: its policies and the empty box.
package unnamed;

public final class Boxes {
    /** A column's policy (the home screen calls it through this name). */
    public static ColumnMeasurePolicy policy(Arrangement arrangement, Alignment alignment, UiComposer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }

    public static BoxMeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        // Ignores propagateMinConstraints, which in Compose passes the box's minimum constraints
        // to children.
        return new BoxMeasurePolicy(alignment);
    }

    /** An empty box: a layout node that shows only what its modifier sets (size, background). */
    public static void box(UiModifier modifier, UiComposer composer, int changed) {
        UiNode node = new UiNode();
        node.modifier = modifier;
        composer.emit(node);
    }
}
