// Stand-in for the UI toolkit's lazy list scope: collects the item contents of a pager.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class ListItemScope {
    final ArrayList<Function2> items = new ArrayList<>();

    public void item(Function2 content) {
        items.add(content);
    }
}
