/*
 * Handles each attempt while the endless screen is up. Attempts are ignored once the game is over.
 * Otherwise EndlessGame.play decides hit or miss, the flash colour is set and its clearing is
 * scheduled on the main looper, a fresh snapshot is published and the list scrolls. At zero lives,
 * the score is recorded and the game-over flag is raised.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

/**
 * Receives the attempts while the endless screen is shown: judges each against the current target,
 * flashes green for a hit and red for a miss, moves the list and ends the game with the last life.
 */
public final class EndlessController implements Function1 {
    public static final long HIT_FLASH = (long) 0x664CAF50 << 32;
    public static final long MISS_FLASH = (long) 0x66F44336 << 32;

    public final EndlessGame game;
    public final StateHolder viewModel;
    public final GameSettings gameSettings;
    public final MutableValue flashState;
    public final MutableValue gameOverState;
    public final MutableValue uiState;
    public final ListScrollState scrollState;
    /**
     * A Handler on the main looper runs the delayed clear on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int flashes;

    public EndlessController(EndlessGame game, StateHolder viewModel, GameSettings gameSettings, CoroutineScope scope, MutableValue flashState,
            MutableValue gameOverState, MutableValue uiState, ListScrollState scrollState) {
        this.game = game;
        this.viewModel = viewModel;
        this.gameSettings = gameSettings;
        this.flashState = flashState;
        this.gameOverState = gameOverState;
        this.uiState = uiState;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke(Object attempt) {
        if ((Boolean) gameOverState.getValue()) {
            return kotlin.Unit.INSTANCE;
        }
        boolean hit = game.play((AttemptResult) attempt);
        // Only the latest flash is cleared, 600 ms after it started.
        int flash = ++flashes;
        flashState.setValue(new ColorValue(hit ? HIT_FLASH : MISS_FLASH));
        // Each attempt increments flashes, and a delayed clear acts only if no later attempt has
        // incremented it. With attempts at 0 ms and 400 ms, the first clear at 600 ms sees 2 != 1
        // and does nothing. The second clear, at 1000 ms, removes the flash.
        handler.postDelayed(() -> {
            if (flash == flashes) {
                flashState.setValue(null);
            }
        }, 600L);
        uiState.setValue(game.snapshot());
        // Scrolls so that two earlier targets stay visible above the current one. max keeps the
        // index at 0 for the first two targets.
        scrollState.scrollTo(Math.max(0, game.currentIndex - 2));
        // The snapshot is published before this check, so the final miss is shown. recordScore
        // writes only when the score beats the stored high score. Once the flag is true, later
        // attempts return at the first check.
        if (game.remainingLives == 0) {
            gameSettings.recordScore(game.score);
            gameOverState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
