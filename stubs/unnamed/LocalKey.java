// Stand-in for the UI toolkit's composition local key, with its default value.
package unnamed;

public class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
