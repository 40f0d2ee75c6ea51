// Stand-in for the UI toolkit's animated-content transition scope.
package unnamed;

public final class ContentScope {
    public final StateTransition transition;
    public TransitionSpec spec;

    public ContentScope(StateTransition transition, TransitionSpec spec) {
        this.transition = transition;
        this.spec = spec;
    }
}
