// Stand-in for AndroidX navigation's dialog navigator: its back stack of dialog entries and the
// entries whose dialogs are still leaving.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class NavigatorHost {
    private final State state = new State();

    public State getState() {
        return state;
    }

    /** Shows the entry on top of the back stack and starts its lifecycle. */
    public void navigate(NavEntry entry) {
        ArrayList<Object> entries = new ArrayList<>((List<?>) state.entries.getValue());
        entries.add(entry);
        entry.lifecycle.setCurrentState(LifecycleState.RESUMED);
        state.entries.setValue(entries);
    }

    /** Pops the entry: it leaves the back stack, stops, and is in transition until its dialog is gone. */
    public void dismiss(NavEntry entry) {
        ArrayList<Object> entries = new ArrayList<>((List<?>) state.entries.getValue());
        if (!entries.remove(entry)) {
            return;
        }
        Set<Object> transitioning = new LinkedHashSet<>((Set<?>) state.transitioning.getValue());
        transitioning.add(entry);
        state.transitioning.setValue(transitioning);
        state.entries.setValue(entries);
        entry.lifecycle.setCurrentState(LifecycleState.CREATED);
    }

    /** The entry's dialog is gone: it ends its transition, and a popped entry is destroyed. */
    public void onTransitionComplete(NavEntry entry) {
        Set<Object> transitioning = new LinkedHashSet<>((Set<?>) state.transitioning.getValue());
        transitioning.remove(entry);
        state.transitioning.setValue(transitioning);
        if (!((List<?>) state.entries.getValue()).contains(entry)) {
            entry.lifecycle.setCurrentState(LifecycleState.DESTROYED);
        }
    }

    /** The navigator's state; a MutableValue stands in for each state flow. */
    public static final class State {
        public final MutableValue entries = new MutableValue(new ArrayList<>());
        public final MutableValue transitioning = new MutableValue(new LinkedHashSet<>());
    }
}
