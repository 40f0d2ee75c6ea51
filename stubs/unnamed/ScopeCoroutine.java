// Stand-in for kotlinx.coroutines' ScopeCoroutine: completes a scoped block by resuming the caller.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeCoroutine implements ar {
    public final SuspendContinuation caller;
    private final CoroutineContext context;

    public ScopeCoroutine(SuspendContinuation caller, CoroutineContext context) {
        this.caller = caller;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        caller.resumeWith(result);
    }
}
