// Stand-in for the UI toolkit's DrawModifierNode.
package unnamed;

public interface DrawModifierNode {
}
