// Stand-in for the UI toolkit's node factory.
package unnamed;

public interface NodeConstructor {
    NodeConstructor forView = () -> new UiNode("view");

    UiNode create();
}
