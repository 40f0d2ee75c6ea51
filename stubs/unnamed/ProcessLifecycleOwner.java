// Stand-in for AndroidX ProcessLifecycleOwner: one lifecycle for the whole app process.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class ProcessLifecycleOwner {
    private static ProcessLifecycleOwner instance;

    public final Application app;
    /** Started activities. */
    public int startedCounter;
    /** Resumed activities. */
    public int resumedCounter;
    /** ON_PAUSE was sent last (no ON_RESUME since). */
    public boolean pauseSent = true;
    /** ON_STOP was sent last (no ON_START since). */
    public boolean stopSent = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Registry registry = new Registry();
    /** Sends ON_PAUSE, then ON_STOP, where they are due; runs 700 ms after the last pause. */
    public final Runnable delayedPauseRunnable = () -> {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            stopSent = true;
        }
    };
    /** Start and resume reports from the report fragment (below API 29). */
    public final ReportFragment.Listener initializationListener = new ReportFragment.Listener() {
        @Override
        public void onStart() {
            if (++startedCounter == 1 && stopSent) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_START);
                stopSent = false;
            }
        }

        @Override
        public void onResume() {
            activityResumed();
        }
    };

    private ProcessLifecycleOwner(Application app) {
        this.app = app;
        registry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        app.registerActivityLifecycleCallbacks(new ProcessLifecycleCallbacks(this));
    }

    /** Attaches the owner to the context's Application (once per Application) and returns it; an Activity may call it from onCreate. */
    public static ProcessLifecycleOwner attach(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new ProcessLifecycleOwner(app);
            // An activity attaching from its onCreate was pre-created before the owner existed.
            if (context instanceof Activity) {
                Api29Impl.registerActivityLifecycleCallbacks((Activity) context, new PostActivityCallbacks(instance));
            }
        }
        return instance;
    }

    /** An activity resumed: the first one sends ON_RESUME, or cancels a pending pause. */
    public void activityResumed() {
        if (++resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    /** Stand-in for AndroidX LifecycleRegistry: the events it handled, in order (the last one gives its state). */
    public static final class Registry {
        public final ArrayList<LifecycleEvent> events = new ArrayList<>();

        public void handleLifecycleEvent(LifecycleEvent event) {
            // Unlike LifecycleRegistry, nothing checks the thread or the order of events, no state
            // is kept and no observers are told; the event is only appended.
            events.add(event);
        }
    }
}
