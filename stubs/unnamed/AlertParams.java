// Stand-in for AndroidX AlertController.AlertParams: list items, their click listener, single-choice flag.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertParams {
    public final Context context;
    public CharSequence[] items;
    /** Item click listener. */
    public DialogInterface.OnClickListener onClickListener;
    /** Single choice: the dialog stays open after a click. */
    public boolean isSingleChoice;

    public AlertParams(Context context) {
        this.context = context;
    }

    /** Builds the controller's item list and shows it in its dialog. */
    public void apply(AlertController controller) {
        ListView list = new ListView(context);
        // AndroidX picks the theme's item layout and single-choice mode; this stub ignores
        // isSingleChoice here.
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new DialogItemClickListener(this, controller));
        controller.listView = list;
        controller.dialog.setContentView(list);
    }
}
