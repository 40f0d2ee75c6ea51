package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class SavedStateKey<S> extends qn0 {

    public final sk1 key;
    public final lp0 saver;
    public final i9 restorer;

    public SavedStateKey(sk1 key, lp0 saver, i9 restorer) {
        super();
        this.key = key;
        this.saver = saver;
        this.restorer = restorer;
    }

    @Override
    public final ModifierNode e() {
        h9 node = new h9();
        node.r = this.key;
        node.s = this.saver;
        node.t = this.restorer;
        node.u = -9223372034707292160L;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SavedStateKey) {
            SavedStateKey element = (SavedStateKey) other;
            if (Intrinsics.areEqual(element.key, key) && element.saver.equals(saver)
                    && element.restorer.equals(restorer)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void f(ModifierNode node) {
        h9 target = (h9) node;
        target.r = this.key;
        target.s = this.saver;
        target.t = this.restorer;
    }

    @Override
    public final int hashCode() {
        int result = this.restorer.hashCode() * 31;
        sk1 key = this.key;
        int keyHash;
        // key may be null and then hashes as 0.
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }

        return (result + keyHash) * 31 + this.saver.hashCode();
    }
}
