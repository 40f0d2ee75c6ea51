package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner owner;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Below API 29 the report fragment found by this tag is handed owner.initializationListener.
        // From 29, the pre-create hook registers callbacks instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            // Throws if no fragment carries the tag.
            fragment.getClass();
            ((ReportFragment) fragment).processListener = this.owner.initializationListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner owner = this.owner;
        // When this count reaches zero, owner.delayedPauseRunnable runs 700 ms later on
        // owner.handler rather than at once.
        if (--owner.resumedCounter == 0) {
            Handler handler = owner.handler;
            handler.getClass();
            handler.postDelayed(owner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // Registers a PostActivityCallbacks for this activity through Api29Impl.
        Api29Impl.registerActivityLifecycleCallbacks(activity, new PostActivityCallbacks(this.owner));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner owner = this.owner;
        // ON_STOP is sent only when the started count hits zero and owner.pauseSent is set. stopSent
        // then records it for the next start.
        if (--owner.startedCounter == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            owner.stopSent = true;
        }
    }
}
