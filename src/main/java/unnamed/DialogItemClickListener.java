package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertParams params;
    public final AlertController controller;

    public DialogItemClickListener(AlertParams params, AlertController controller) {
        super();
        this.params = params;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView parent,
                            View view, int position, long itemId) {
        AlertParams params = this.params;
        DialogInterface.OnClickListener listener = params.onClickListener;
        // The listener receives controller.dialog and the clicked position. It runs before any dismissal.
        listener.onClick(this.controller.dialog, position);
        // The dialog closes after each click unless params.isSingleChoice is set.
        if (!params.isSingleChoice) {
            this.controller.dialog.dismiss();
        }
    }
}
