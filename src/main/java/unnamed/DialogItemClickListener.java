package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final f3 holder;
    public final i3 item;

    public DialogItemClickListener(f3 dialogData, i3 dialogRoot) {
        super();
        this.holder = dialogData;
        this.item = dialogRoot;
    }

    @Override
    public final void onItemClick(AdapterView parent,
                            View view, int position, long itemId) {
        f3 holder = this.holder;
        DialogInterface.OnClickListener listener = holder.h;
        // The listener receives item.b and the clicked position. It runs before any dismissal.
        listener.onClick(this.item.b, position);
        // The dialog closes after each click unless holder.i is set.
        if (!holder.i) {
            this.item.b.dismiss();
        }
    }
}
