/*
 * Reads and writes the high score and a saved endless game in SharedPreferences. The delegate may
 * be another GameSettings, and preferences follows the chain to the SharedPreferences at its end,
 * so any nesting reaches the same store. Writes use apply, which updates memory at once and writes
 * to disk in the background.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

/** The game's settings and saved progress, kept in SharedPreferences. */
public final class GameSettings {
    /** Another GameSettings, or the SharedPreferences at the bottom. */
    public final Object delegate;

    public GameSettings(Object delegate) {
        this.delegate = delegate;
    }

    public SharedPreferences preferences() {
        // Recursion unwraps one layer per call, so two nested wrappers resolve in two calls. A
        // delegate of any other type fails the cast with ClassCastException.
        return delegate instanceof GameSettings ? ((GameSettings) delegate).preferences() : (SharedPreferences) delegate;
    }

    public int highScore() {
        return preferences().getInt("high_score", 0);
    }

    public void recordScore(int score) {
        // Only a strictly higher score is written, so a tie leaves the stored value alone. With
        // nothing stored, the default 0 means any positive score is saved.
        if (score > highScore()) {
            preferences().edit().putInt("high_score", score).apply();
        }
    }

    /** Writes the game under the endless_* keys that renderEndlessScreen reads back. */
    public void save(EndlessGame game) {
        ArrayList<String> targets = new ArrayList<>();
        for (Object target : game.sequence) {
            // Targets are stored as double strings; the first pattern, for example, gives
            // 1.0,1.0,1.0. Indices are stored as Integer strings, such as 0,1.
            targets.add(String.valueOf(((Number) target).doubleValue()));
        }
        ArrayList<String> indices = new ArrayList<>();
        for (Object index : game.successfulIndices) {
            indices.add(String.valueOf(index));
        }
        // All six keys go through one editor and one apply, so they are written together.
        preferences().edit()
                .putString("endless_sequence", String.join(",", targets))
                .putInt("endless_current_index", game.currentIndex)
                .putInt("endless_score", game.score)
                .putInt("endless_remaining_lives", game.remainingLives)
                .putString("endless_successful_indices", String.join(",", indices))
                .putInt("endless_generated_pattern_count", game.generatedPatternCount)
                .apply();
    }
}
