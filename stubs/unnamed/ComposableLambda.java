// Stand-in for the UI toolkit's composable lambda: runs its block in a group of its own key.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int key;
    /**
     * The content: a Function2 (composer, changed), or a Function4 (scope, state, composer, changed) for
     * animated content; a remembered lambda gets the latest one each pass.
     */
    public Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        ui.startRestart(key);
        // Compose adds this lambda's change bits to changed; the stub passes it unaltered.
        Object result = ((Function2) block).invoke(ui, changed);
        ui.endRestartGroup();
        return result;
    }
}
