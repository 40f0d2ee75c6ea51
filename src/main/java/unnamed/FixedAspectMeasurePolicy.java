/*
 * Layout modifier that scales the incoming maximum width and/or height by aspectRatio. It pins
 * each scaled axis to one size, measures the child under the adjusted constraints, and reports the
 * child's measured size as its own. orientation limits scaling: Vertical skips width and
 * Horizontal skips height.
 */
package unnamed;

public final class FixedAspectMeasurePolicy extends ModifierNode implements LayoutModifierNode {

    public Direction orientation;
    public float aspectRatio;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;

        // When the width is bounded and orientation is not Vertical, width is pinned to round(upper *
        // aspectRatio), clamped into [minWidth, maxWidth]. For example, upper 200 and ratio 0.5 give 100;
        // a lower bound of 150 lifts it to 150.
        if (Constraints.hasBoundedWidth(constraints) && orientation != Direction.Vertical) {
            // Math.round on a float yields an int. If the product exceeds the maximum, the upper
            // check leaves upperWidth unchanged, so a ratio of 1.5 with max 200 pins the width to
            // 200.
            int width = Math.round((Constraints.maxWidth(constraints) * aspectRatio));
            int lowerWidth = Constraints.minWidth(constraints);
            int upperWidth = Constraints.maxWidth(constraints);
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            if (width <= upperWidth) {
                upperWidth = width;
            }
            minWidth = upperWidth;
            maxWidth = upperWidth;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }

        int minHeight;
        int maxHeight;

        // Height follows the same rule as width. For example, max 300 with ratio 0.5 pins the
        // height to 150.
        if (Constraints.hasBoundedHeight(constraints) && orientation != Direction.Horizontal) {
            int height = Math.round((Constraints.maxHeight(constraints) * aspectRatio));
            int lowerHeight = Constraints.minHeight(constraints);
            int upperHeight = Constraints.maxHeight(constraints);
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            if (height <= upperHeight) {
                upperHeight = height;
            }
            minHeight = upperHeight;
            maxHeight = upperHeight;
        } else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }
        // The child gets a fixed size on each scaled axis and the original range on the other.
        final Placeable placeable = measurable.measure(
            Constraints.of(minWidth, maxWidth, minHeight, maxHeight));
        final int width = placeable.width;
        final int height = placeable.height;

        // No alignment lines are reported.
        return measureScope.layout(
            width,
            height,
            AlignmentLines.EMPTY,
            new PlacementBlock(placeable, 0));
    }
}
