// Stand-in for kotlinx.coroutines' ScopeCoroutine: completes a scoped block by resuming the caller.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ScopeCoroutine implements Continuation {
    public final Continuation caller;
    private final CoroutineContext context;

    public ScopeCoroutine(Continuation caller, CoroutineContext context) {
        this.caller = caller;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        // Forwards the result straight to the caller; the kotlinx class is also a Job, which this
        // stub is not.
        caller.resumeWith(result);
    }
}
