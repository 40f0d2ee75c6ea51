// Stand-in for AndroidX MenuPopupHelper: shows a menu in a popup anchored to a view.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    /** Anchor view. */
    public View anchorView;
    /** Drop-down gravity. */
    public int dropDownGravity = Gravity.START;
    /** Presenter callback, handed to the popup when it is made. */
    public MenuPresenterCallback presenterCallback;
    /** The popup while it exists. */
    public MenuPopup popup;

    /** The style attribute and resource are not used by this stand-in; overflowOnly neither. */
    public MenuPopupHelper(Context context, MenuBuilder menu, View anchor, boolean overflowOnly, int styleAttr, int styleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchor;
    }

    public void show() {
        if (anchorView == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        if (popup == null) {
            popup = new MenuPopup(context, menu, this::onDismiss);
            popup.setCallback(presenterCallback);
        }
        popup.show(anchorView, dropDownGravity);
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /** Called when the popup closed. */
    public void onDismiss() {
        popup = null;
    }
}
