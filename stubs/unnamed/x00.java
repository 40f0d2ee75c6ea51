// Stand-in for kotlin's Result helpers.
package unnamed;

public final class x00 {
    /** Throws the exception of a failed result (throwOnFailure). */
    public static void K(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
