// Stand-in for AndroidX lifecycle's API 29 helper that registers callbacks on one activity.
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class Api29Impl {
    public static void registerActivityLifecycleCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
