/*
 * Holds one detected throw: its phase, timings, rotation measures and verdict. lands compares the
 * float turn count with a double game target.
 */
package unnamed;

/**
 * One finished throw. turns is halfTurns / 2; rejectReason is null exactly when success is true.
 */
public record AttemptResult(boolean success, FlightPhase phase, long timestampNs, long startNs, int halfTurns,
        float turns, int axis, float rotation, float peakSpeed, float averageSpeed, long durationMs,
        boolean startInverted, boolean expectedInverted, boolean landedInverted, float gravityConfidence,
        float exactHalfTurns, float turnError, float crossRatio, String rejectReason) {
    /** Whether this throw lands the target: a success of the target's turns. */
    public boolean lands(double target) {
        // The 0.01 tolerance absorbs rounding between the float turns and the double target. For
        // example, turns 1.5f against target 1.5 passes, while 1.0f fails. A rejected throw never
        // lands, whatever its turns.
        return success && Math.abs(turns - target) < 0.01;
    }
}
