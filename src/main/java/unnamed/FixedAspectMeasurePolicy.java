package unnamed;

public final class FixedAspectMeasurePolicy extends ModifierNode implements vd0 {

    public ru orientation;
    public float aspectRatio;

    @Override
    public final bm0 b0(cm0 measureScope, vl0 measurable, long constraints) {
        int minWidth;
        int maxWidth;

        // When the width is bounded and orientation is not Vertical, width is pinned to round(upper *
        // aspectRatio), clamped into [minWidth, maxWidth]. For example, upper 200 and ratio 0.5 give 100;
        // a lower bound of 150 lifts it to 150.
        if (Constraints.hasBoundedWidth(constraints) && orientation != ru.Vertical) {
            int width = Math.round((Constraints.maxWidth(constraints) * aspectRatio));
            int lowerWidth = Constraints.minWidth(constraints);
            int upperWidth = Constraints.maxWidth(constraints);
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            // The lower clamp runs first, so if it exceeds the upper bound, the upper bound wins.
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

        // Same rule for height, skipped when orientation is Horizontal.
        if (Constraints.hasBoundedHeight(constraints) && orientation != ru.Horizontal) {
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
        final sy0 placeable = measurable.e(
            Constraints.of(minWidth, maxWidth, minHeight, maxHeight));
        final int width = placeable.d;
        final int height = placeable.e;

        return measureScope.U(
            width,
            height,
            cz.d,
            new d10(placeable, 0));
    }
}
