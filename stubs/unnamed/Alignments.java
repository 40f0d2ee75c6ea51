// Stand-in for the UI toolkit's alignments used by the home screen.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final Alignment BOX_DEFAULT = new Alignment(Gravity.CENTER);
    public static final Alignment COLUMN_DEFAULT = new Alignment(Gravity.CENTER_HORIZONTAL);
}
