// Stand-in for the UI toolkit's Modifier.Node, under the name the first commit uses.
package unnamed;

public abstract class ln0 extends ModifierNode {
}
