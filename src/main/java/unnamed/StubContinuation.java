/*
 * Continuation with two fixed behaviors chosen by `kind`. With kind 0 (COMPLETED), reading the
 * context or resuming throws IllegalStateException, and `toString` returns that error's message.
 * With kind 1 (RESUMED), resuming is ignored, the context is EmptyCoroutineContext, and `toString`
 * is the default.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StubContinuation implements Continuation {
    public static final StubContinuation COMPLETED = new StubContinuation(0);
    public static final StubContinuation RESUMED = new StubContinuation(1);
    public final int kind;

    public StubContinuation(int kind) {
        this.kind = kind;
    }

    /**
     * Takes a result and does nothing with it.
     */
    private final void consume(Object result) {
    }

    @Override
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object result) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
