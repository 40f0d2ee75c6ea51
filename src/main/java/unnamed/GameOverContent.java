/*
 * Draws the game-over card from values captured when it is built: a title, the score, the high
 * score, an optional note and two buttons. Play Again restarts the shared EndlessGame, publishes
 * its new snapshot and clears the game-over flag. Home runs the given callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The game-over card's content: the score against the high score, "Play Again" (a new game) and
 * "Home".
 */
public final class GameOverContent implements Function2 {
    public final int score;
    public final boolean belowHighScore;
    public final int highScore;
    public final EndlessGame game;
    public final Function0 onNavigateBack;
    public final MutableValue uiState;
    public final MutableValue gameOverState;

    public GameOverContent(int score, boolean belowHighScore, int highScore, EndlessGame game, GameSettings gameSettings, Function0 onNavigateBack,
            MutableValue uiState, MutableValue gameOverState) {
        this.score = score;
        this.belowHighScore = belowHighScore;
        this.highScore = highScore;
        this.game = game;
        this.onNavigateBack = onNavigateBack;
        this.uiState = uiState;
        this.gameOverState = gameOverState;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        TrainingScreen.text(composer, "Game Over", 28.0F, true);
        TrainingScreen.text(composer, "Score: " + score, 22.0F, false);
        TrainingScreen.text(composer, "High Score: " + highScore, 22.0F, false);
        // The note needs belowHighScore false and a positive score, so a game that ends on 0 never
        // shows it.
        if (!belowHighScore && score > 0) {
            TrainingScreen.text(composer, "New high score!", 18.0F, true);
        }
        TrainingScreen.button(composer, "Play Again", () -> {
            // Order matters here. The restart comes first so the snapshot shows the new sequence
            // and full lives. The flag is cleared last because EndlessController ignores attempts
            // while it is true.
            game.restart();
            uiState.setValue(game.snapshot());
            gameOverState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        TrainingScreen.button(composer, "Home", onNavigateBack);
        return Unit.INSTANCE;
    }
}
