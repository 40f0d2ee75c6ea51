// Stand-in for the Kotlin standard library's array-to-list helper.
package unnamed;

import java.util.List;

public final class ArrayUtils {
    public static List<Object> asList(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
