// Stand-in for the UI toolkit's transition: a current state that moves to a target state.
package unnamed;

public final class StateTransition {
    public final CurrentState currentState;
    public final TargetStateHolder targetState;

    public StateTransition(Object initialState) {
        currentState = new CurrentState(initialState);
        targetState = new TargetStateHolder(initialState);
    }

    /** The pair of states the transition is between right now. */
    public TransitionSegment segment() {
        return new TransitionSegment(currentState.value(), targetState.getValue());
    }
}
