// Stand-in for AndroidX lifecycle's API 29 helper that registers callbacks on one activity.
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ge {
    public static void k(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
