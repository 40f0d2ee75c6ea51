// Stand-in for AndroidX MenuPresenter.Callback: told when a menu closes.
package unnamed;

public interface b3 {
    void a(gm0 menu, boolean allMenusAreClosing);
}
