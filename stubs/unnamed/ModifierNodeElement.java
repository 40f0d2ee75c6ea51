// Stand-in for the UI toolkit's ModifierNodeElement: a modifier that creates and updates its node.
package unnamed;

public abstract class ModifierNodeElement extends UiModifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
