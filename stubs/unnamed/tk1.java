// Stand-in for the UI toolkit's transition segment: from an initial state to a target state.
package unnamed;

import java.util.Objects;

public final class tk1 {
    public final Object initialState;
    public final Object targetState;

    public tk1(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    /** Whether this segment goes from initial to target. */
    public boolean a(Object initial, Object target) {
        return Objects.equals(initial, initialState) && Objects.equals(target, targetState);
    }
}
