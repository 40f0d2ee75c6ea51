// Stand-in for AndroidX MenuPresenter.Callback: told when a menu closes.
package unnamed;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
