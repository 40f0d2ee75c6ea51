// Stand-in for AndroidX MenuPopupHelper: shows a menu in a popup anchored to a view.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class qm0 {
    public final Context context;
    public final gm0 menu;
    /** Anchor view. */
    public View e;
    /** Drop-down gravity. */
    public int f = Gravity.START;
    /** Presenter callback, handed to the popup when it is made. */
    public b3 h;
    /** The popup while it exists. */
    public wm0 i;

    /** The style attribute and resource are not used by this stand-in; overflowOnly neither. */
    public qm0(Context context, gm0 menu, View anchor, boolean overflowOnly, int styleAttr, int styleRes) {
        this.context = context;
        this.menu = menu;
        this.e = anchor;
    }

    public void show() {
        if (e == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        if (i == null) {
            i = new wm0(context, menu, this::c);
            i.e(h);
        }
        i.show(e, f);
    }

    public void dismiss() {
        if (i != null) {
            i.dismiss();
        }
    }

    /** Called when the popup closed. */
    public void c() {
        i = null;
    }
}
