// Stand-in for the UI toolkit's composition locals: a chain of provided values.
package unnamed;

public class LocalMap {
    final LocalMap parent;
    final LocalKey key;
    final Object value;

    LocalMap(LocalMap parent, LocalKey key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    public Object read(LocalKey wanted) {
        for (LocalMap map = this; map != null; map = map.parent) {
            if (map.key == wanted) {
                return map.value;
            }
        }
        return wanted.defaultValue;
    }
}
