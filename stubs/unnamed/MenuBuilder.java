// Stand-in for AndroidX MenuBuilder: a menu's item titles and whether it was closed.
package unnamed;

import java.util.ArrayList;

public class MenuBuilder {
    public final ArrayList<CharSequence> items = new ArrayList<>();
    public boolean closed;
    public boolean closedAll;

    /** Closes the menu; closeAllMenus also closes the menus it was opened from. */
    public void close(boolean closeAllMenus) {
        closed = true;
        closedAll = closeAllMenus;
    }
}
