// Stand-in for kotlin's EmptyCoroutineContext under the name StubContinuation uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
