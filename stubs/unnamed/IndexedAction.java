// Stand-in for the UI toolkit's indexed action lambdas (kind 5, the only one created): dismisses a
// dialog entry through its navigator.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    private final NavigatorHost host;
    private final NavEntry entry;

    public IndexedAction(int kind, NavigatorHost host, NavEntry entry) {
        this.host = host;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        host.dismiss(entry);
        return Unit.INSTANCE;
    }
}
