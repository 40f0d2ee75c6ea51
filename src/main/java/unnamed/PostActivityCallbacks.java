package unnamed;

import android.app.Activity;

public final class PostActivityCallbacks extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner owner;

    public PostActivityCallbacks(ProcessLifecycleOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner owner = this.owner;
        // Only the first started activity sends ON_START, and only after a dispatched stop.
        // Clearing stopSent keeps starts and stops paired.
        if (++owner.startedCounter == 1 && owner.stopSent) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            owner.stopSent = false;
        }
    }
}
