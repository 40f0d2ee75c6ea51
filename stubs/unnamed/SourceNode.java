// Stand-in for the UI toolkit's modifier node built by NodeElement from its source.
package unnamed;

public final class SourceNode extends ModifierNode {
    public final NodeSource source;

    public SourceNode(NodeSource source) {
        this.source = source;
    }
}
