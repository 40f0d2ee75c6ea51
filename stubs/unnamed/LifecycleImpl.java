// Stand-in for an AndroidX lifecycle registry: a current state, and observers told each new state.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class LifecycleImpl {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<Function1> observers = new ArrayList<>();

    /** Adds the observer and tells it the current state at once. */
    public void addObserver(Function1 observer) {
        observers.add(observer);
        observer.invoke(currentState);
    }

    public void removeObserver(Function1 observer) {
        observers.remove(observer);
    }

    public void setCurrentState(LifecycleState state) {
        if (state == currentState) {
            return;
        }
        currentState = state;
        for (Function1 observer : new ArrayList<>(observers)) {
            // Observers get only the new state, while AndroidX sends every event between the old
            // and new state.
            observer.invoke(state);
        }
    }
}
