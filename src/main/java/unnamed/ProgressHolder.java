/*
 * Mutable progress of one training stage. record advances it once per attempt, status derives each
 * step's row from it, and toValue publishes a snapshot for the screen to read.
 */
package unnamed;

/**
 * Training progress. While pending, the stage's prompt waits for the user; after that each attempt
 * counts, and one that lands the current step's target completes that step.
 */
public final class ProgressHolder {
    public ProgressState progress = ProgressState.BASICS;
    /** The stage's prompt is shown and waits to be acknowledged. */
    public boolean pending = true;
    /** The last attempt of this stage completed a step. */
    public boolean changed;
    /** Attempts made in this stage. */
    public int count;
    /** The current step. */
    public int index;
    /** The last attempt of this stage (an AttemptResult), or null. */
    public Object value;

    /** Counts an attempt at the current step; false when no step waits for one. */
    public boolean record(AttemptResult attempt) {
        // Returning false tells the caller to publish nothing: before Start, or once index has
        // passed the last target.
        if (pending || index >= progress.targets.length) {
            return false;
        }
        count++;
        value = attempt;
        // changed is overwritten by every attempt, so it only describes the latest one; a miss
        // leaves index where it was.
        changed = attempt.lands(progress.targets[index]);
        if (changed) {
            index++;
        }
        return true;
    }

    public StepStatus status(int step) {
        if (pending || step > index) {
            return StepStatus.PENDING;
        }
        if (step < index) {
            return StepStatus.SUCCESS;
        }
        // Example with index 1: step 0 is SUCCESS, step 2 is PENDING, and step 1 is FAILURE when
        // the latest attempt missed, else ACTIVE.
        return value != null && !changed ? StepStatus.FAILURE : StepStatus.ACTIVE;
    }

    /** A copy to publish, so that the screen sees each change as a new value. */
    public ProgressHolder toValue() {
        ProgressHolder copy = new ProgressHolder();
        copy.progress = progress;
        copy.pending = pending;
        copy.changed = changed;
        copy.count = count;
        copy.index = index;
        // The copy is shallow: the attempt object is shared by reference between the two holders.
        copy.value = value;
        return copy;
    }
}
