// Stand-in for the UI toolkit's lazy list scope: collects the item contents of a pager.
package unnamed;

import java.util.ArrayList;

public final class ListItemScope {
    final ArrayList<Fn2> items = new ArrayList<>();

    public void item(Fn2 content) {
        items.add(content);
    }
}
