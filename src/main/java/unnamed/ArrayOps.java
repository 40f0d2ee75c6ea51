/*
 * Thin wrappers over java.util.Arrays. They fill a whole long array, null out the half-open range
 * [from, to) of an object array, and give a long array's last index.
 */
package unnamed;

import java.util.Arrays;

/** Array helpers the hash map calls. */
public final class ArrayOps {
    public static void fillLongs(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void clearRange(Object[] array, int from, int to) {
        Arrays.fill(array, from, to, null);
    }

    /** The last index of the array (its length - 1). */
    public static int length(long[] array) {
        return array.length - 1;
    }
}
