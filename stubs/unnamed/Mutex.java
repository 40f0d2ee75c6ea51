// Stand-in for kotlinx.coroutines' Mutex: one holder at a time; waiters get the lock in order.
package unnamed;

import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Mutex {
    public Continuation holder;
    private final ArrayDeque<Continuation> waiters = new ArrayDeque<>();

    /** Takes the lock for owner (Unit), or queues owner and returns COROUTINE_SUSPENDED; owner is resumed when it gets the lock. */
    public synchronized Object lock(Continuation owner) {
        if (holder == null) {
            holder = owner;
            return Unit.INSTANCE;
        }
        waiters.addLast(owner);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * Unlocking while unlocked does nothing here, while kotlinx throws IllegalStateException.
     */
    public void unlock() {
        Continuation next;
        synchronized (this) {
            next = waiters.pollFirst();
            holder = next;
        }
        if (next != null) {
            next.resumeWith(Unit.INSTANCE);
        }
    }
}
