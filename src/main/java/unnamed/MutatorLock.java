/*
 * Pairs an owner reference with a Mutex; `withLock` wraps the action in a LockedBlock and runs it
 * through `ComposeUtils.runWithCoroutineContext`.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MutatorLock {
    public final AtomicReference owner = new AtomicReference(null);
    public final Mutex waiters = new Mutex();

    public static Object withLock(MutatorLock lock, Function1 action, Continuation continuation) {
        // Throws NullPointerException when lock is null, before any work starts.
        lock.getClass();
        return ComposeUtils.runWithCoroutineContext(new LockedBlock(lock, action, null), continuation);
    }
}
