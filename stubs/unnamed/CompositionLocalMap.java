// Stand-in for the UI toolkit's composition locals, under the name the home screen uses.
package unnamed;

public final class CompositionLocalMap extends LocalMap {
    public CompositionLocalMap(LocalMap parent, LocalKey key, Object value) {
        super(parent, key, value);
    }
}
