// Stand-in for the UI toolkit's composition context: the locals in effect where it was
// remembered; when that place leaves the composition, the holders composed under it are released.
package unnamed;

import java.util.ArrayList;

public final class ParentContext {
    LocalMap locals;
    final ArrayList<ViewHolderNode> holders = new ArrayList<>();

    void release() {
        for (ViewHolderNode holder : holders) {
            holder.release();
        }
        holders.clear();
    }
}
