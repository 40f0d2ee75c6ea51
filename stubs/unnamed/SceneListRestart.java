// Stand-in for the UI toolkit's restart block of renderSequenceList. Every pass reruns the whole
// root, so nothing reruns one function and its arguments need not be kept.
package unnamed;

public final class SceneListRestart {
    public SceneListRestart(StateTransition pageState, UiModifier modifier, Fn1 pageContentFor, TransitionSpec spec, Fn1 contentKey, ComposableLambda content, int changedFlags) {
    }
}
