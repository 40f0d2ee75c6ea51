/*
 * Android clickable text span that forwards each click to a ClickListener, ignoring the clicked
 * View.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ListenerSpan extends ClickableSpan {
    public final ClickListener listener;

    public ListenerSpan(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onClick();
    }
}
