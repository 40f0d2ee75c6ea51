// Stand-in for kotlinx.coroutines' DispatchedContinuation: wraps a continuation and keeps one
// reusable CancellableCont in field reusable (null, LayoutUtils.reusableClaimed, or the continuation).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DispatchedCont implements Continuation {
    public static final AtomicReferenceFieldUpdater<DispatchedCont, Object> reusableUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedCont.class, Object.class, "reusable");
    public final Continuation delegate;
    public volatile Object reusable;

    public DispatchedCont(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Resumes the delegate at once on the caller's thread, while kotlinx dispatches through
        // the context's dispatcher when needed.
        delegate.resumeWith(result);
    }
}
