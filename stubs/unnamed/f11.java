// Stand-in for AndroidX ProcessLifecycleOwner: one lifecycle for the whole app process.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class f11 {
    private static f11 instance;

    public final Application app;
    /** Started activities. */
    public int d;
    /** Resumed activities. */
    public int e;
    /** ON_PAUSE was sent last (no ON_RESUME since). */
    public boolean f = true;
    /** ON_STOP was sent last (no ON_START since). */
    public boolean g = true;
    public final Handler h = new Handler(Looper.getMainLooper());
    public final Registry i = new Registry();
    /** Sends ON_PAUSE, then ON_STOP, where they are due; runs 700 ms after the last pause. */
    public final Runnable j = () -> {
        if (e == 0) {
            f = true;
            i.d(jh0.ON_PAUSE);
        }
        if (d == 0 && f) {
            i.d(jh0.ON_STOP);
            g = true;
        }
    };
    /** Start and resume reports from the report fragment (below API 29). */
    public final o31.Listener k = new o31.Listener() {
        @Override
        public void onStart() {
            if (++d == 1 && g) {
                i.d(jh0.ON_START);
                g = false;
            }
        }

        @Override
        public void onResume() {
            a();
        }
    };

    private f11(Application app) {
        this.app = app;
        i.d(jh0.ON_CREATE);
        app.registerActivityLifecycleCallbacks(new ProcessLifecycleCallbacks(this));
    }

    /** Attaches the owner to the context's Application (once per Application) and returns it; an Activity may call it from onCreate. */
    public static f11 attach(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new f11(app);
            // An activity attaching from its onCreate was pre-created before the owner existed.
            if (context instanceof Activity) {
                ge.k((Activity) context, new PostActivityCallbacks(instance));
            }
        }
        return instance;
    }

    /** An activity resumed: the first one sends ON_RESUME, or cancels a pending pause. */
    public void a() {
        if (++e == 1) {
            if (f) {
                i.d(jh0.ON_RESUME);
                f = false;
            } else {
                h.removeCallbacks(j);
            }
        }
    }

    /** Stand-in for AndroidX LifecycleRegistry: the events it handled, in order (the last one gives its state). */
    public static final class Registry {
        public final ArrayList<jh0> events = new ArrayList<>();

        public void d(jh0 event) {
            events.add(event);
        }
    }
}
