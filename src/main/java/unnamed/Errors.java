/*
 * Static error helpers. report and unexpectedCase only log at error level under the tag Errors and
 * then return; the other methods always throw. A subclass may hide a method, as Checks does with
 * fail, so which exception fail throws depends on the class named at the call.
 */
package unnamed;

import android.util.Log;

/**
 * The project's error helpers. Checks and Preconditions extend this class, so their callers reach
 * the same methods.
 */
public class Errors {
    /** Logs a fault that the caller answers by returning null. */
    public static void report(String message) {
        Log.e("Errors", message);
    }

    /** Logs a value that no branch expected; the caller carries on. */
    public static void unexpectedCase() {
        Log.e("Errors", "Unexpected case");
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
