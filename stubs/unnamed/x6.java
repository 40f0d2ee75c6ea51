// Stand-in for the toolkit's small cache: an LRU cache of the given size.
package unnamed;

import android.util.LruCache;

public final class x6 extends LruCache<Object, Object> {
    public x6(int maxSize) {
        super(maxSize);
    }
}
