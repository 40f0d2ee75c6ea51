// Stand-in for the UI toolkit's saved-state modifier node: key, saver, restorer and a packed position.
package unnamed;

public final class h9 extends ModifierNode {
    public sk1 r;
    public lp0 s;
    public i9 t;
    public long u;
}
