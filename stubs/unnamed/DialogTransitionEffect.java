// Stand-in for AndroidX navigation's dialog host effect: completes the transition of each entry
// that has left the back stack and whose dialog is no longer shown.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTransitionEffect implements Function2 {
    private final MutableValue transitioning;
    private final NavigatorHost host;
    private final StateList shownEntries;

    /**
     * The completion argument is ignored, and invoke always runs to the end without suspending.
     */
    public DialogTransitionEffect(MutableValue transitioning, NavigatorHost host, StateList shownEntries, Object completion) {
        this.transitioning = transitioning;
        this.host = host;
        this.shownEntries = shownEntries;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List<?> entries = (List<?>) host.getState().entries.getValue();
        for (Object entry : (Set<?>) transitioning.getValue()) {
            if (!entries.contains(entry) && !shownEntries.contains(entry)) {
                host.onTransitionComplete((NavEntry) entry);
            }
        }
        return Unit.INSTANCE;
    }
}
