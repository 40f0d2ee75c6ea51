// Stand-in for the UI toolkit's animated-content transition scope.
package unnamed;

public final class ContentScope {
    public final StateTransition transition;
    public ContentAlignment spec;

    public ContentScope(StateTransition transition, ContentAlignment spec) {
        this.transition = transition;
        this.spec = spec;
    }
}
