// Stand-in for AndroidX navigation's visible-entries effect: keeps an entry in the visible list
// while its lifecycle is at least STARTED (in inspection mode it is never taken out); disposing
// it stops observing.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EntryLifecycleEffect implements Function1 {
    private final NavEntry entry;
    private final List<Object> visible;
    private final boolean inspectionMode;

    public EntryLifecycleEffect(NavEntry entry, List<Object> visible, boolean inspectionMode) {
        this.entry = entry;
        this.visible = visible;
        this.inspectionMode = inspectionMode;
    }

    @Override
    public Object invoke(Object unused) {
        Function1 observer = state -> {
            if (((LifecycleState) state).compareTo(LifecycleState.STARTED) >= 0) {
                if (!visible.contains(entry)) {
                    visible.add(entry);
                }
            } else if (!inspectionMode) {
                visible.remove(entry);
            }
            return Unit.INSTANCE;
        };
        entry.lifecycle.addObserver(observer);
        return (Function0) () -> {
            entry.lifecycle.removeObserver(observer);
            return Unit.INSTANCE;
        };
    }
}
