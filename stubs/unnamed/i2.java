// Stand-in for AndroidX ActionMenuPresenter: the menu, its views and its open popups.
package unnamed;

import android.view.View;

public class i2 {
    /** The menu. */
    public final gm0 f;
    /** The menu view. */
    public final View k;
    /** The overflow button, if any. */
    public View l;
    /** The open overflow popup. */
    public AnchoredPopupHelper v;
    /** The open action-button sub-menu popup. */
    public AnchoredPopupHelper w;
    /** Popup presenter callback: a closing sub-menu closes its parent menu too (but not all menus). */
    public final b3 z = (menu, allMenusAreClosing) -> {
        if (menu instanceof gf1) {
            ((gf1) menu).parent.c(false);
        }
    };

    public i2(gm0 menu, View menuView) {
        this.f = menu;
        this.k = menuView;
    }
}
