/*
 * Lets an ActionMenuPresenter show either a submenu popup or its overflow menu popup, anchored to
 * one of the presenter's views. Each constructor fixes mode and hands
 * presenter.popupPresenterCallback to the helper. onDismiss then uses mode to clear the presenter
 * field that matches the popup being closed.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public final class AnchoredPopupHelper extends MenuPopupHelper {

    public final ActionMenuPresenter owner;
    /**
     * Set to 0 by the SubMenuBuilder constructor and to 1 by the MenuBuilder constructor.
     * onDismiss runs its default branch for any value other than 0.
     */
    public final int mode;

    public AnchoredPopupHelper(ActionMenuPresenter presenter, Context context, SubMenuBuilder subMenu, View anchorView) {
        super(context, subMenu, anchorView, false, 2130903073, 0);
        mode = 0;
        this.owner = presenter;
        // Unless bit 32 of subMenu.item.flags is set, the anchor is presenter.overflowButton, falling
        // back to presenter.menuView.
        if ((subMenu.item.flags & 32) != 32) {
            final View anchor = presenter.overflowButton;
            this.anchorView = anchor == null ? presenter.menuView : anchor;
        }
        // The callback is always kept in presenterCallback, but only a popup that already exists
        // gets setCallback here.
        MenuPresenterCallback callback = this.presenterCallback = presenter.popupPresenterCallback;
        MenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
            return;
        }
    }

    @Override
    public final void onDismiss() {
        int mode = this.mode;
        ActionMenuPresenter owner = this.owner;
        // Mode 0 clears owner.actionButtonPopup on close. Mode 1 calls menu.close(true) when a menu
        // exists and clears owner.overflowPopup.
        switch (mode) {
            case 0: {
                owner.actionButtonPopup = null;
                // The owner field is cleared before the superclass dismissal runs.
                super.onDismiss();
                return;
            }
            default: {
                MenuBuilder menu = owner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                owner.overflowPopup = null;
                super.onDismiss();
                return;
            }
        }
    }

    /**
     * The overflow form passes true as the fourth superclass argument and opens toward
     * Gravity.END. Unlike the submenu form, it never replaces the anchorView it was given.
     */
    public AnchoredPopupHelper(ActionMenuPresenter presenter, Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView, true, 2130903073, 0);
        mode = 1;
        this.owner = presenter;
        dropDownGravity = Gravity.END;
        MenuPresenterCallback callback = presenterCallback = presenter.popupPresenterCallback;
        MenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
            return;
        }
    }
}
