// Stand-in for the UI toolkit's transition segment: the states a transition goes from and to.
package unnamed;

public record TransitionSegment(Object initialState, Object targetState) {
}
