// Stand-in for AndroidX ActionMenuPresenter: the menu, its views and its open popups.
package unnamed;

import android.view.View;

public class ActionMenuPresenter {
    /** The menu. */
    public final MenuBuilder menu;
    /** The menu view. */
    public final View menuView;
    /** The overflow button, if any. */
    public View overflowButton;
    /** The open overflow popup. */
    public AnchoredPopupHelper overflowPopup;
    /** The open action-button sub-menu popup. */
    public AnchoredPopupHelper actionButtonPopup;
    /** Popup presenter callback: a closing sub-menu closes its parent menu too (but not all menus). */
    public final MenuPresenterCallback popupPresenterCallback = (menu, allMenusAreClosing) -> {
        // AndroidX closes the root menu and notifies its callback; this stub only closes the
        // parent.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parent.close(false);
        }
    };

    public ActionMenuPresenter(MenuBuilder menu, View menuView) {
        this.menu = menu;
        this.menuView = menuView;
    }
}
