// Stand-in for kotlinx.coroutines' Job.
package unnamed;

import java.util.concurrent.CancellationException;

public interface ScopeJob {
    boolean isActive();

    void cancel(CancellationException cause);
}
