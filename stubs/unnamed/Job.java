// Stand-in for kotlinx.coroutines' Job: the element of a CoroutineContext under Defaults.JOB_KEY.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public interface Job extends CoroutineContext.Element {
    boolean isActive();

    void cancel(CancellationException cause);
}
