/*
 * Holds a font weight that must lie in 1 to 1000. Weights are ordered, compared and hashed by the
 * raw number, and the class predefines the common weights as shared constants.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {

    public final int weight;
    public FontWeight(int weight) {
        super();
        this.weight = weight;
        // Valid weights are 1 to 1000 inclusive. Other values are reported through Errors.fail.
        if (!(1 <= weight && weight < 1001)) {
            Errors.fail(("Font weight can be in range [1, 1000]. Current value: " + weight));
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Orders numerically, so 400 sorts before 700. An argument that is not a FontWeight throws
        // ClassCastException.
        return Intrinsics.compare(weight, ((FontWeight) other).weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontWeight)) {
            return false;
        } else {
            int otherWeight = ((FontWeight) other).weight;
            return weight == otherWeight;
        }
    }

    @Override
    public final int hashCode() {
        // Returning the weight itself keeps hashCode consistent with equals.
        return weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + weight + ')';
    }

    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    /**
     * Refers to the same instance as SemiBold, so == and equals both hold between them.
     */
    public static final FontWeight SemiBoldAlias = SemiBold;

    static {
        // Lists nine weights from 100 to 900 in ascending order, reusing the named constants for
        // 400 to 700. The constants are declared above this block, so they are already set when it
        // runs.
        CollectionsKt.listOf(new FontWeight[]{
            new FontWeight(100), new FontWeight(200), new FontWeight(300), Normal, Medium, SemiBoldAlias, Bold, new FontWeight(800), new FontWeight(900)});
    }
}
