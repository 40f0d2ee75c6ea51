/*
 * Immutable record of an endless run. The constructor stores each value as given and does not
 * relate one to another.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/** An endless game as read back from the endless_* preferences. */
public final class SavedEndlessState {
    /**
     * sequence and successfulIndices are raw-typed and kept by reference, not copied.
     */
    public final List sequence;
    public final int currentIndex;
    public final int score;
    public final int remainingLives;
    public final Set successfulIndices;
    public final int generatedPatternCount;

    public SavedEndlessState(List sequence, int currentIndex, int score, int remainingLives, Set successfulIndices, int generatedPatternCount) {
        this.sequence = sequence;
        this.currentIndex = currentIndex;
        this.score = score;
        this.remainingLives = remainingLives;
        this.successfulIndices = successfulIndices;
        this.generatedPatternCount = generatedPatternCount;
    }
}
