// Stand-in for AndroidX AlertController: the dialog and its item list.
package unnamed;

import android.app.Dialog;
import android.widget.ListView;

public class i3 {
    public final Dialog b;
    public ListView listView;

    public i3(Dialog dialog) {
        this.b = dialog;
    }
}
