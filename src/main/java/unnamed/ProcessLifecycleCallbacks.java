package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends xy {
    final f11 owner;

    public ProcessLifecycleCallbacks(f11 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Below API 29 the report fragment found by this tag is handed owner.k. From 29, the
        // pre-create hook registers callbacks instead.
        if (Build.VERSION.SDK_INT < 29) {
            int reportState = o31.e;
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            // Throws if no fragment carries the tag.
            fragment.getClass();
            ((o31) fragment).d = this.owner.k;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        f11 owner = this.owner;
        // When this count reaches zero, owner.j runs 700 ms later on owner.h rather than at once.
        if (--owner.e == 0) {
            Handler handler = owner.h;
            handler.getClass();
            handler.postDelayed(owner.j, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Registers a PostActivityCallbacks for this activity through ge.k.
        ge.k(activity, new PostActivityCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        f11 owner = this.owner;
        // ON_STOP is sent only when the started count hits zero and owner.f is set. g then records
        // it for the next start.
        if (--owner.d == 0 && owner.f) {
            owner.i.d(jh0.ON_STOP);
            owner.g = true;
        }
    }
}
