// Stand-in for AndroidX AlertController: the dialog and its item list.
package unnamed;

import android.app.Dialog;
import android.widget.ListView;

public class AlertController {
    public final Dialog dialog;
    public ListView listView;

    public AlertController(Dialog dialog) {
        this.dialog = dialog;
    }
}
