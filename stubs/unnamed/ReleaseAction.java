// Stand-in for the UI toolkit's release lambdas; kind 9 runs after each pass and releases what
// the pass set on a view holder to its view: the holder composes its latest content there.
package unnamed;

import kotlin.Unit;

public final class ReleaseAction implements Fn0 {
    private final int kind;
    private final ViewHolderNode holder;

    public ReleaseAction(int kind, ViewHolderNode holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        if (kind != 9) {
            throw new IllegalStateException("Unknown action kind " + kind);
        }
        holder.recompose();
        return Unit.INSTANCE;
    }
}
