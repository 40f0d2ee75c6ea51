// Stand-in for the UI toolkit's modifier node built by NodeElement from its source.
package unnamed;

public final class t4 extends ModifierNode {
    public final f5 source;

    public t4(f5 source) {
        this.source = source;
    }
}
