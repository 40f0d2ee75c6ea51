// Stand-in for an AndroidX lifecycle registry: a current state, and observers told each new state.
package unnamed;

import java.util.ArrayList;

public final class LifecycleImpl {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    private final ArrayList<Fn1> observers = new ArrayList<>();

    /** Adds the observer and tells it the current state at once. */
    public void addObserver(Fn1 observer) {
        observers.add(observer);
        observer.invoke(currentState);
    }

    public void removeObserver(Fn1 observer) {
        observers.remove(observer);
    }

    public void setCurrentState(LifecycleState state) {
        if (state == currentState) {
            return;
        }
        currentState = state;
        for (Fn1 observer : new ArrayList<>(observers)) {
            observer.invoke(state);
        }
    }
}
