/*
 * A view of the game for rendering: the targets, current index, score, lives out of maxLives, the
 * indices already landed and the number of misses pending at the current target.
 * EndlessGame.snapshot fills it with copied collections.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** What the endless screen shows: a copy of the game taken after each change. */
public final class EndlessUiState {
    public final List sequence;
    public final int currentIndex;
    public final int score;
    public final int lives;
    public final int maxLives;
    public final Set successfulIndices;
    public final int misses;

    public EndlessUiState(List sequence, int currentIndex, int score, int lives, int maxLives, Set successfulIndices, int misses) {
        this.sequence = sequence;
        this.currentIndex = currentIndex;
        this.score = score;
        this.lives = lives;
        this.maxLives = maxLives;
        this.successfulIndices = successfulIndices;
        this.misses = misses;
    }
}
