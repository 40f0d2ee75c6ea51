// Stand-in for kotlinx.coroutines' JobImpl: active until cancelled. The code makes only jobs without a parent.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeJobImpl implements ScopeJob {
    private volatile boolean active = true;

    public ScopeJobImpl(ScopeJob parent) {
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void cancel(CancellationException cause) {
        active = false;
    }
}
