package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The body of MutatorLock.withLock: takes the lock's mutex, marks itself the owner, runs action
 * (a suspend block called with this continuation), then clears the owner and unlocks. Label 0
 * waits for the mutex, 1 runs action, 2 has its result.
 */
public final class LockedBlock extends dg1 implements t50 {
    public final MutatorLock lock;
    public final Function1 action;
    public int label;

    public LockedBlock(MutatorLock lock, Function1 action, ar completion) {
        super(2, completion);
        this.lock = lock;
        this.action = action;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((LockedBlock) m((ar) completion, scope)).o(Unit.INSTANCE);
    }

    @Override
    public ar m(ar completion, Object scope) {
        return new LockedBlock(lock, action, completion);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            x00.K(result);
            label = 1;
            if (lock.waiters.lock(this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            lock.owner.set(this);
            label = 2;
            try {
                result = action.invoke(this);
            } catch (Throwable e) {
                release();
                throw e;
            }
            if (result == suspended) {
                return suspended;
            }
        }
        release();
        x00.K(result);
        return result;
    }

    private void release() {
        lock.owner.compareAndSet(this, null);
        lock.waiters.unlock();
    }
}
