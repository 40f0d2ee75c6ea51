// Stand-in for AndroidX ReportFragment: below API 29, reports its activity's start and resume to a listener.
package unnamed;

import android.app.Fragment;

public class o31 extends Fragment {
    /** API level from which activities report through lifecycle callbacks instead of this fragment. */
    public static final int e = 29;
    /** Listener told of the activity's start and resume. */
    public Listener d;

    @Override
    public void onStart() {
        super.onStart();
        if (d != null) {
            d.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (d != null) {
            d.onResume();
        }
    }

    /** Stand-in for ReportFragment.ActivityInitializationListener. */
    public interface Listener {
        void onStart();

        void onResume();
    }
}
