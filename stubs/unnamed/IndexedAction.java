// Stand-in for the UI toolkit's indexed action lambdas; kind 5 dismisses a dialog entry through
// its navigator.
package unnamed;

import kotlin.Unit;

public final class IndexedAction implements Fn0 {
    private final int kind;
    private final NavigatorHost host;
    private final NavEntry entry;

    public IndexedAction(int kind, NavigatorHost host, NavEntry entry) {
        this.kind = kind;
        this.host = host;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new IllegalStateException("Unknown action kind " + kind);
        }
        host.dismiss(entry);
        return Unit.INSTANCE;
    }
}
