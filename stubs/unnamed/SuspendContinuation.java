// Stand-in for kotlin's Continuation under the name the coroutine code uses; ar and Continuation extend it.
package unnamed;

public interface SuspendContinuation extends kotlin.coroutines.Continuation<Object> {
}
