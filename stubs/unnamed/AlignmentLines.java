// Stand-in for the toolkit's empty alignment-line map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class AlignmentLines {
    public static final Map<Object, Integer> EMPTY = Collections.emptyMap();
}
