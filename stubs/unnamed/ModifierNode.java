// Stand-in for the UI toolkit's Modifier.Node: attached to a layout node while it is in the tree.
package unnamed;

public abstract class ModifierNode implements NodeHolder {
    public ModifierNode node = this;
    public boolean isAttached;
    public UiNode layoutNode;
}
