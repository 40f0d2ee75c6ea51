// Stand-in for AndroidX ReportFragment: below API 29, reports its activity's start and resume to a listener.
package unnamed;

import android.app.Fragment;

public class ReportFragment extends Fragment {
    /** Listener told of the activity's start and resume. */
    public Listener processListener;

    @Override
    public void onStart() {
        super.onStart();
        // Only the listener hears it; ReportFragment also sends ON_START to the activity.
        if (processListener != null) {
            processListener.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (processListener != null) {
            processListener.onResume();
        }
    }

    /** Stand-in for ReportFragment.ActivityInitializationListener. */
    public interface Listener {
        void onStart();

        void onResume();
    }
}
