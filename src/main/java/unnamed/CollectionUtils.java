/*
 * Copies any Iterable into a LinkedHashSet. Duplicates are dropped, and each element keeps the
 * position where it first appeared.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    /** The distinct elements in first-seen order. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }
}
