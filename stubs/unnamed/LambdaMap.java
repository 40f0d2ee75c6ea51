// Stand-in for the collection library's mutable scatter map, as animated content uses it: state
// to content block.
package unnamed;

import java.util.HashMap;

public final class LambdaMap {
    private final HashMap<Object, Object> map = new HashMap<>();
    public int size;

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
        size = map.size();
    }

    public void clear() {
        map.clear();
        size = 0;
    }
}
