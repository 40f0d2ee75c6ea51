// Stand-in for AndroidX navigation's dialog content block: while composed, the entry counts as
// shown; when it leaves, its transition completes. Shows the destination's content for the entry.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryContent implements Function2 {
    private final NavEntry entry;
    private final NavigatorHost host;
    private final SaveableHolder holder;
    private final StateList shownEntries;
    private final DestinationNode node;

    public EntryContent(NavEntry entry, NavigatorHost host, SaveableHolder holder, StateList shownEntries, DestinationNode node) {
        this.entry = entry;
        this.host = host;
        this.holder = holder;
        this.shownEntries = shownEntries;
        this.node = node;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        Effects.disposableEffect(entry, (Function1) unused -> {
            shownEntries.add(entry);
            return (Function0) () -> {
                host.onTransitionComplete(entry);
                shownEntries.remove(entry);
                return Unit.INSTANCE;
            };
        }, ui);
        // The content is shown in place, not in a dialog window, and node.options is never read.
        holder.provide(entry, (Function2) (inner, innerChanged) -> node.content.invoke(entry, inner), ui);
        return Unit.INSTANCE;
    }
}
