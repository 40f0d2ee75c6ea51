/*
 * A suspend lambda that runs action while holding the MutatorLock's mutex. invokeSuspend is a
 * state machine driven by label: it can suspend while waiting for the mutex or inside action, and
 * each resume continues at the saved label. release clears the owner only if this block still
 * holds it, and it always unlocks, whether action returns, throws or yields a failed result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of MutatorLock.withLock: takes the lock's mutex, marks itself the owner, runs action
 * (a suspend block called with this continuation), then clears the owner and unlocks. Label 0
 * waits for the mutex, 1 runs action, 2 has its result.
 */
public final class LockedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutatorLock lock;
    public final Function1 action;
    public int label;

    public LockedBlock(MutatorLock lock, Function1 action, Continuation completion) {
        super(2, completion);
        this.lock = lock;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh block through create, so label starts at 0 and one instance
        // is never reused across calls.
        return ((LockedBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new LockedBlock(lock, action, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set to 1 before waiting, so if lock suspends, the resume falls through to
            // the owner step.
            label = 1;
            if (lock.waiters.lock(this) == suspended) {
                return suspended;
            }
        }
        if (label == 1) {
            lock.owner.set(this);
            // label becomes 2 before action runs, so a resume after action suspends skips straight
            // to release with action's result.
            label = 2;
            try {
                result = action.invoke(this);
            } catch (Throwable e) {
                // An exception from action still frees the mutex before it propagates.
                release();
                throw e;
            }
            if (result == suspended) {
                return suspended;
            }
        }
        // release runs before throwOnFailure, so a failed result cannot leave the mutex held.
        release();
        ResultKt.throwOnFailure(result);
        return result;
    }

    private void release() {
        // compareAndSet leaves the owner unchanged if a different block has already taken it.
        lock.owner.compareAndSet(this, null);
        lock.waiters.unlock();
    }
}
