// Stand-in for the UI toolkit's Constraints accessors, under the names the scroll check uses.
package unnamed;

public final class ConstraintUtils {
    public static int maxWidth(long constraints) {
        return bq.h(constraints);
    }

    public static int maxHeight(long constraints) {
        return bq.g(constraints);
    }
}
