// Stand-in for the UI toolkit's saved-state modifier node: key, saver, restorer and a packed position.
package unnamed;

public final class SavedStateNode extends ModifierNode {
    public NodeKey key;
    public NodeSaver saver;
    public NodeRestorer restorer;
    public long position;
}
