/*
 * Holds the endless game's state and rules. restart resets everything and seeds targets. play
 * grows the sequence if needed and compares the attempt with sequence[currentIndex]. A hit records
 * the index, scores and advances; a miss keeps the attempt and takes a life. snapshot copies the
 * collections, so the UI state does not follow later changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The endless game: a growing sequence of targets in turns (multiples of 0.5). A throw that lands
 * the current target scores a point and moves on; any other attempt costs a life.
 */
public final class EndlessGame {
    public static final int MAX_LIVES = 3;

    public final ArrayList sequence = new ArrayList();
    public int currentIndex;
    public int score;
    public int remainingLives;
    public final Set successfulIndices = new LinkedHashSet();
    /** The missed attempts at the current target. */
    public final ArrayList<AttemptResult> pending = new ArrayList<>();
    public int generatedPatternCount;

    public EndlessGame() {
        restart();
    }

    public void restart() {
        sequence.clear();
        currentIndex = 0;
        score = 0;
        remainingLives = MAX_LIVES;
        successfulIndices.clear();
        pending.clear();
        generatedPatternCount = 0;
        growSequence();
    }

    /**
     * Keeps at least three targets from the current one on. Pattern k adds three targets in half
     * turns 2 + (k + i) % (top - 1), top = min(k + 2, 6): pattern 0 is 1, 1, 1 turns; pattern 1 is
     * 1.5, 1, 1.5; from pattern 4 on the first target is 3 turns.
     */
    public void growSequence() {
        // This loops because each pattern adds three targets. After restart (size 0, index 0) it
        // runs once, leaving three targets.
        while (sequence.size() - currentIndex < 3) {
            int k = generatedPatternCount++;
            int top = Math.min(k + 2, 6);
            for (int i = 0; i < 3; i++) {
                // Worked example: k = 2 gives top 4, so (2 + i) % 3 for i = 0..2 is 2, 0, 1. That
                // is half turns 4, 2, 3, or targets 2, 1 and 1.5. The remainder is at most 4, so
                // targets stay between 1 and 3 turns.
                sequence.add(0.5 * (2 + (k + i) % (top - 1)));
            }
        }
    }

    /** Judges one attempt against the current target; returns true on a hit. */
    public boolean play(AttemptResult attempt) {
        // A restored save may end at its current index.
        growSequence();
        // Targets are stored as boxed doubles and read back through Number, so any numeric type
        // restored from a save also works.
        double target = ((Number) sequence.get(currentIndex)).doubleValue();
        if (attempt.lands(target)) {
            // successfulIndices is a set, so an index is recorded once. The pending misses
            // belonged to the old target, so they are cleared.
            successfulIndices.add(currentIndex);
            score++;
            currentIndex++;
            pending.clear();
            growSequence();
            return true;
        }
        pending.add(attempt);
        // max keeps lives at 0 if play is called again after the last life.
        remainingLives = Math.max(0, remainingLives - 1);
        return false;
    }

    public EndlessUiState snapshot() {
        return new EndlessUiState(new ArrayList(sequence), currentIndex, score, remainingLives, MAX_LIVES,
                new LinkedHashSet(successfulIndices), pending.size());
    }
}
