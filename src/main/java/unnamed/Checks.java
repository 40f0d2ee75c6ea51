/*
 * An Errors subclass whose static fail hides the inherited one and throws IllegalStateException
 * instead.
 */
package unnamed;

/** Another name of Errors, for state checks. */
public class Checks extends Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
