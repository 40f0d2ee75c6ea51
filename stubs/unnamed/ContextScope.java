// Stand-in for kotlinx.coroutines' ContextScope: a scope over a given context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    /** The scope the composer gives its effects (which run on the main looper), with its own job. */
    public static CoroutineScope mainScope() {
        return ComposeUtils.createDefaultScope(EmptyCoroutineContext.INSTANCE);
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public String toString() {
        // kotlinx.coroutines prints CoroutineScope(coroutineContext=...) here, while this stub
        // prints ContextScope followed by the context.
        return "ContextScope" + context;
    }
}
