// Stand-in for the UI toolkit's animated-content block of one state: shows that state's content
// (the content lambda, given the scope and the state). The stand-in does not animate, so once the
// entering content has been composed the transition ends: its current state becomes the target.
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SceneContent implements Function2 {
    private final StateTransition transition;
    private final Object stateKey;
    private final ContentScope scope;
    private final ComposableLambda content;

    /** The transform and the state list serve animations, which the stand-in does not run. */
    public SceneContent(StateTransition transition, Object stateKey, Function1 transform, ContentScope scope, StateList states, ComposableLambda content) {
        this.transition = transition;
        this.stateKey = stateKey;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        ((Function4) content.block).invoke(scope, stateKey, ui, 0);
        Object target = transition.targetState.getValue();
        if (Objects.equals(stateKey, target) && !Objects.equals(transition.currentState.value(), target)) {
            Effects.sideEffect(() -> {
                transition.currentState.setValue(target);
                return Unit.INSTANCE;
            }, ui);
        }
        return Unit.INSTANCE;
    }
}
