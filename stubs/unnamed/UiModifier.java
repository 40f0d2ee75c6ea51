// Stand-in for the UI toolkit's modifier chain: each element writes what it sets into the node.
package unnamed;

public class UiModifier {
    public UiModifier outer;
    public UiModifier inner;

    /**
     * Always wraps, even an empty modifier, unlike Compose's then.
     */
    public Modifier then(UiModifier other) {
        Modifier combined = new Modifier();
        combined.outer = this;
        combined.inner = other;
        return combined;
    }

    public void applyTo(UiNode node) {
        if (outer != null) {
            outer.applyTo(node);
        }
        if (inner != null) {
            inner.applyTo(node);
        }
    }
}
