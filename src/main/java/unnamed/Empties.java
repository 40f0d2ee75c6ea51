/*
 * Holds one shared zero-length int array, so callers need not allocate their own.
 */
package unnamed;

/** Shared empty arrays. */
public final class Empties {
    public static final int[] INTS = new int[0];
}
