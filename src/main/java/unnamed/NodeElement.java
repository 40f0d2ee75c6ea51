package unnamed;

public final class NodeElement extends qn0 {

    public final f5 source;
    public NodeElement(f5 source) {
        super();
        this.source = source;
    }

    @Override
    public final ModifierNode e() {
        return new t4(this.source);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to itself. hashCode follows source, which is consistent for identical
        // objects.
        return (other == this);
    }

    @Override
    public final void f(ModifierNode node) {
        // Stores nothing. A node that is not a t4 throws ClassCastException.
        t4 element = (t4) node;
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
