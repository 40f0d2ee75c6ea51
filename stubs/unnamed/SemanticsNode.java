// Stand-in for Compose's SemanticsNode: an id, its semantics configuration and its children.
package unnamed;

import java.util.ArrayList;

public final class SemanticsNode {
    public final int id;
    public final SemanticsConfig config = new SemanticsConfig();
    public final ArrayList<SemanticsNode> children = new ArrayList<>();

    public SemanticsNode(int id) {
        this.id = id;
    }
}
