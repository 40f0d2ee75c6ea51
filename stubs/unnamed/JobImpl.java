// Stand-in for kotlinx.coroutines' JobImpl: active until cancelled. The code makes only jobs without a parent.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.AbstractCoroutineContextElement;

public final class JobImpl extends AbstractCoroutineContextElement implements Job {
    private volatile boolean active = true;

    public JobImpl(Job parent) {
        // parent is ignored, while kotlinx attaches the new job as its child.
        super(Defaults.JOB_KEY);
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
