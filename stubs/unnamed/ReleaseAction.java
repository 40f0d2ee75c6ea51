// Stand-in for the UI toolkit's release lambdas (kind 9, the only one created): runs after each
// pass and hands what the pass set on a view holder to its view: the holder composes its latest
// content there.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReleaseAction implements Function0 {
    private final ViewHolderNode holder;

    public ReleaseAction(int kind, ViewHolderNode holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        holder.recompose();
        return Unit.INSTANCE;
    }
}
