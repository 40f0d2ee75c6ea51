// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: resumed once; the outcome goes to
// getResult if that has not suspended yet, else to the delegate.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CancellableCont implements Continuation {
    public static final AtomicReferenceFieldUpdater<CancellableCont, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CancellableCont.class, Object.class, "state");
    /** Decision in the top 3 bits (0 undecided, 1 suspended, 2 resumed), index in the low 29. */
    public static final AtomicIntegerFieldUpdater<CancellableCont> decisionUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CancellableCont.class, "decision");
    private static final int UNDECIDED = 536870911;
    private static final int SUSPENDED = (1 << 29) + UNDECIDED;
    private static final int RESUMED = (2 << 29) + UNDECIDED;

    /** 1: cancellable; 2: reusable, kept by its DispatchedCont delegate. */
    public final int mode;
    public final Continuation delegate;
    public volatile Object state = ActiveState.INSTANCE;
    public volatile int decision = UNDECIDED;
    public boolean detached;

    public CancellableCont(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        if (!stateUpdater.compareAndSet(this, ActiveState.INSTANCE, new CompletedState(result))) {
            throw new IllegalStateException("Already resumed, but proposed with update " + result);
        }
        if (!decisionUpdater.compareAndSet(this, UNDECIDED, RESUMED)) {
            // kotlinx resumes through the delegate's dispatcher; this stub calls the delegate
            // directly on the resuming thread.
            delegate.resumeWith(result);
        }
    }

    /** The value it was resumed with, or COROUTINE_SUSPENDED (the delegate gets it later). A reusable one goes back to its DispatchedCont. */
    public Object getResult() {
        if (mode == 2 && !detached && delegate instanceof DispatchedCont) {
            DispatchedCont.reusableUpdater.compareAndSet((DispatchedCont) delegate, LayoutUtils.reusableClaimed, this);
        }
        if (decisionUpdater.compareAndSet(this, UNDECIDED, SUSPENDED)) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // Unlike kotlinx, a cancelled Job in the context never makes this throw, as the stub has
        // no cancellation.
        Object result = ((CompletedState) state).result;
        ResultKt.throwOnFailure(result);
        return result;
    }

    /** No longer its DispatchedCont's reusable continuation. */
    public void detach() {
        detached = true;
    }
}
