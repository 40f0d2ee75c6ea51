// Stand-in for Kotlin's listOf (kotlin.collections), as FontWeight's companion calls it.
package unnamed;

import java.util.List;

public final class tl {
    /** The given values as a fixed-size list, in order. */
    public static List G(Object[] values) {
        return kotlin.collections.CollectionsKt.listOf(values);
    }
}
