// Stand-in for the Kotlin standard library's array-to-list helper.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    public static List<Object> asList(Object[] items) {
        return Arrays.asList(items);
    }
}
