// Stand-in for the UI toolkit's node updater, under the names the home screen uses.
package unnamed;

public final class Updater extends ComposeOps {
    public static void update(UiComposer composer, PropertySetter setter, Object value) {
        set(composer, setter, value);
    }

    public static void updateKeyHash(UiComposer composer, Integer hash, PropertySetter setter) {
        setCompositeHash(composer, hash, setter);
    }

    public static void updateNode(UiComposer composer, InitSetter setter) {
        init(composer, setter);
    }

    public static long textSize(int size) {
        return sp(size);
    }
}
