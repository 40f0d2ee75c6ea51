/*
 * Plain string joins; a null argument becomes "null" through Java string concatenation.
 */
package unnamed;

/** Shared holder of static helpers. */
public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
