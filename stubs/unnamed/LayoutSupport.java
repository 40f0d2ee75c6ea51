// Stand-in for the UI toolkit's layout helpers: a modifier node's layout node and the top arrangement.
package unnamed;

public final class LayoutSupport {
    /** The layout node a modifier node is attached to. */
    public static UiNode requireNode(NodeHolder holder) {
        UiNode layoutNode = ((ModifierNode) holder).node.layoutNode;
        if (layoutNode == null) {
            Checks.fail("Cannot obtain the layout node. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** A column's arrangement from the top, no space between children. */
    public static final Arrangement topArrangement = new Arrangement(new ArrangementSpacing(0));
}
