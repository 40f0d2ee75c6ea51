// Stand-in for the UI toolkit's modifier chain start (Modifier.then on the empty modifier).
package unnamed;

public final class ModifierWrappers {
    public static Modifier wrap(UiModifier modifier) {
        return EmptyModifier.INSTANCE.then(modifier);
    }
}
