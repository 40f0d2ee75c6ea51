// Stand-in for the UI toolkit's deferred size animation of a transition; the stand-in does not
// animate, so the size follows the target at once.
package unnamed;

public final class AnimationHandle {
    public final StateTransition transition;
    public final String label;

    public AnimationHandle(StateTransition transition, String label) {
        this.transition = transition;
        this.label = label;
    }
}
