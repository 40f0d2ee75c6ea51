/*
 * Modifier element that creates a SourceNode from its NodeSource. Equality is by identity, while
 * the hash follows source, so two elements with the same source are unequal but hash alike.
 */
package unnamed;

public final class NodeElement extends ModifierNodeElement {

    public final NodeSource source;
    public NodeElement(NodeSource source) {
        super();
        this.source = source;
    }

    @Override
    public final ModifierNode create() {
        return new SourceNode(this.source);
    }

    @Override
    public final boolean equals(Object other) {
        return (other == this);
    }

    @Override
    public final void update(ModifierNode node) {
        // Stores nothing. A node that is not a SourceNode throws ClassCastException.
        SourceNode element = (SourceNode) node;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
