// Stand-in for the UI toolkit's restart block of renderSequenceList. Every pass reruns the whole
// root, so nothing reruns one function and its arguments need not be kept.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SceneListRestart {
    public SceneListRestart(StateTransition pageState, UiModifier modifier, Function1 transitionSpec, ContentAlignment contentAlignment, Function1 contentKey, ComposableLambda stateContent, int changedFlags) {
    }
}
