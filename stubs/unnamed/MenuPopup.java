// Stand-in for AndroidX MenuPopup: a PopupWindow listing a menu's items.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class MenuPopup {
    public final MenuBuilder menu;
    public final PopupWindow window;
    public MenuPresenterCallback callback;

    /** onDismiss runs after the presenter callback each time the popup closes. */
    public MenuPopup(Context context, MenuBuilder menu, Runnable onDismiss) {
        this.menu = menu;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (CharSequence title : menu.items) {
            // Rows are plain text views with no click handling, so choosing an item does nothing,
            // unlike AndroidX.
            TextView row = new TextView(context);
            row.setText(title);
            list.addView(row);
        }
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOnDismissListener(() -> {
            if (callback != null) {
                callback.onCloseMenu(menu, true);
            }
            onDismiss.run();
        });
    }

    /** Sets the presenter callback. */
    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    public void show(View anchor, int gravity) {
        window.showAsDropDown(anchor, 0, 0, gravity);
    }

    public void dismiss() {
        window.dismiss();
    }
}
