/*
 * Describes a SavedStateNode for the modifier system. create builds a node from the key, saver and
 * restorer, and update copies the same three onto an existing node. equals and hashCode cover
 * exactly those three fields, so they stay in step with what update changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class SavedStateElement<S> extends ModifierNodeElement {

    public final NodeKey key;
    public final NodeSaver saver;
    public final NodeRestorer restorer;

    public SavedStateElement(NodeKey key, NodeSaver saver, NodeRestorer restorer) {
        super();
        this.key = key;
        this.saver = saver;
        this.restorer = restorer;
    }

    @Override
    public final ModifierNode create() {
        SavedStateNode node = new SavedStateNode();
        node.key = this.key;
        node.saver = this.saver;
        node.restorer = this.restorer;
        // Only create sets position; update leaves a reused node's position untouched.
        node.position = -9223372034707292160L;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SavedStateElement) {
            SavedStateElement element = (SavedStateElement) other;
            // key is compared null-safely, but saver and restorer are dereferenced, so they must
            // be non-null.
            if (Intrinsics.areEqual(element.key, key) && element.saver.equals(saver)
                    && element.restorer.equals(restorer)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void update(ModifierNode node) {
        SavedStateNode target = (SavedStateNode) node;
        target.key = this.key;
        target.saver = this.saver;
        target.restorer = this.restorer;
    }

    @Override
    public final int hashCode() {
        int result = this.restorer.hashCode() * 31;
        NodeKey key = this.key;
        int keyHash;
        // key may be null and then hashes as 0.
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }

        // With key null the result is (31·restorer + 0)·31 + saver.
        return (result + keyHash) * 31 + this.saver.hashCode();
    }
}
