// Stand-in for the UI toolkit's alignments used by the home screen.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    public static final ColorOp BOX_DEFAULT = new ColorOp(Gravity.CENTER);
    public static final ColorOp COLUMN_DEFAULT = new ColorOp(Gravity.CENTER_HORIZONTAL);
}
