// Stand-in for the UI toolkit's node property setter.
package unnamed;

public interface PropertySetter {
    void apply(UiNode node, Object value);
}
