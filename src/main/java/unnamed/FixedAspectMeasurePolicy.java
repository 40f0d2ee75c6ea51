package unnamed;

public final class FixedAspectMeasurePolicy extends ln0 implements vd0 {

    public ru orientation;
    public float aspectRatio;

    @Override
    public final bm0 b0(cm0 measureScope, vl0 measurable, long constraints) {
        int minWidth;
        int maxWidth;

        // When bq.d holds and orientation is not Vertical, width is pinned to round(upper *
        // aspectRatio), clamped into [bq.j, bq.h]. For example, upper 200 and ratio 0.5 give 100;
        // a lower bound of 150 lifts it to 150.
        if (bq.d(constraints) && orientation != ru.Vertical) {
            int width = Math.round((bq.h(constraints) * aspectRatio));
            int lowerWidth = bq.j(constraints);
            int upperWidth = bq.h(constraints);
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
            minWidth = bq.j(constraints);
            maxWidth = bq.h(constraints);
        }

        int minHeight;
        int maxHeight;

        // Same rule for height, skipped when orientation is Horizontal.
        if (bq.c(constraints) && orientation != ru.Horizontal) {
            int height = Math.round((bq.g(constraints) * aspectRatio));
            int lowerHeight = bq.i(constraints);
            int upperHeight = bq.g(constraints);
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            if (height <= upperHeight) {
                upperHeight = height;
            }
            minHeight = upperHeight;
            maxHeight = upperHeight;
        } else {
            minHeight = bq.i(constraints);
            maxHeight = bq.g(constraints);
        }
        final sy0 placeable = measurable.e(
            cq.a(minWidth, maxWidth, minHeight, maxHeight));
        final int width = placeable.d;
        final int height = placeable.e;

        return measureScope.U(
            width,
            height,
            cz.d,
            new d10(placeable, 0));
    }
}
