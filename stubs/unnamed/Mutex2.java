// Stand-in for kotlinx.coroutines' Mutex: one holder at a time; waiters get the lock in order.
package unnamed;

import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Mutex2 {
    public SuspendContinuation holder;
    private final ArrayDeque<SuspendContinuation> waiters = new ArrayDeque<>();

    /** Takes the lock for owner (Unit), or queues owner and returns COROUTINE_SUSPENDED; owner is resumed when it gets the lock. */
    public synchronized Object lock(SuspendContinuation owner) {
        if (holder == null) {
            holder = owner;
            return Unit.INSTANCE;
        }
        waiters.addLast(owner);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public void unlock() {
        SuspendContinuation next;
        synchronized (this) {
            next = waiters.pollFirst();
            holder = next;
        }
        if (next != null) {
            next.resumeWith(Unit.INSTANCE);
        }
    }
}
