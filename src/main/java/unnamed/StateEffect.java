/*
 * Effect body that writes the whole game through GameSettings.save each time it runs; the
 * constructor keeps only the settings and the game.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The endless screen's effect, run after each change of its ui state: saves the game's progress. */
public final class StateEffect implements Function2 {
    public final GameSettings gameSettings;
    public final EndlessGame game;

    public StateEffect(GameSettings gameSettings, EndlessGame game, MutableValue uiState, Object continuation) {
        this.gameSettings = gameSettings;
        this.game = game;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs synchronously and returns Unit, without suspending.
        gameSettings.save(game);
        return kotlin.Unit.INSTANCE;
    }
}
