// Stand-in for the UI toolkit's transition segment: the states a transition goes from and to.
package unnamed;

import java.util.Objects;

public record TransitionSegment(Object initialState, Object targetState) {
    /** Whether this segment goes from initial to target. */
    public boolean isTransitioningTo(Object initial, Object target) {
        return Objects.equals(initial, initialState) && Objects.equals(target, targetState);
    }
}
