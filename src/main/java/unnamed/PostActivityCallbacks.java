package unnamed;

import android.app.Activity;

public final class PostActivityCallbacks extends xy {
    final f11 owner;

    public PostActivityCallbacks(f11 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.a();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        f11 owner = this.owner;
        // Only the first started activity sends ON_START, and only after a dispatched stop.
        // Clearing g keeps starts and stops paired.
        if (++owner.d == 1 && owner.g) {
            owner.i.d(jh0.ON_START);
            owner.g = false;
        }
    }
}
