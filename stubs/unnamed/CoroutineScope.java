// Stand-in for kotlinx.coroutines' CoroutineScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getContext();
}
