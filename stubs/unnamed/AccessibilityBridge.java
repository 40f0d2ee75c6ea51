// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat: the semantics tree seen by accessibility.
package unnamed;

import android.util.SparseArray;

public final class AccessibilityBridge {
    public final SemanticsNode root;

    public AccessibilityBridge(SemanticsNode root) {
        this.root = root;
    }

    /** Every node of the tree under root (root included), by its id. */
    public SparseArray<SemanticsNodeInfo> getNodes() {
        SparseArray<SemanticsNodeInfo> nodes = new SparseArray<>();
        add(root, nodes);
        return nodes;
    }

    private static void add(SemanticsNode node, SparseArray<SemanticsNodeInfo> nodes) {
        nodes.put(node.id, new SemanticsNodeInfo(node));
        for (SemanticsNode child : node.children) {
            add(child, nodes);
        }
    }
}
