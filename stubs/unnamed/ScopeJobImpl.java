// Stand-in for kotlinx.coroutines' JobImpl: active until cancelled; cancelling cancels its children.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class ScopeJobImpl implements ScopeJob {
    public final ArrayList<ScopeJobImpl> children = new ArrayList<>();
    /** Null while active. */
    public volatile CancellationException cause;

    public ScopeJobImpl(ScopeJobImpl parent) {
        if (parent != null) {
            parent.children.add(this);
        }
    }

    @Override
    public boolean isActive() {
        return cause == null;
    }

    @Override
    public void cancel(CancellationException cause) {
        if (this.cause != null) {
            return;
        }
        this.cause = cause != null ? cause : new CancellationException("Job was cancelled");
        for (ScopeJobImpl child : children) {
            child.cancel(this.cause);
        }
    }

    @Override
    public String toString() {
        return isActive() ? "Job{Active}" : "Job{Cancelled}";
    }
}
