// Stand-in for Compose's SemanticsNodeWithAdjustedBounds: a semantics node as the accessibility bridge lists it.
package unnamed;

public final class SemanticsNodeInfo {
    public final SemanticsNode node;

    public SemanticsNodeInfo(SemanticsNode node) {
        this.node = node;
    }
}
