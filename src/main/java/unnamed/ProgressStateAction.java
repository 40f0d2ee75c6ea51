/*
 * Function0 callback that advances or settles a ProgressHolder and publishes its new value to a
 * MutableState. Case 0 clears `pending` only. Every other case moves `progress` to the next stage,
 * resets the count, index and value, and then publishes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressStateAction implements Function0 {
    public final int caseIndex;
    public final ProgressHolder state;
    public final MutableState output;

    public ProgressStateAction(ProgressHolder state, MutableState output, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.output = output;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        boolean flag = false;
        MutableState output = this.output;
        ProgressHolder state = this.state;
        switch (caseIndex) {
            // Only clears the pending flag and publishes; the stage is unchanged.
            case 0:
                state.pending = false;
                output.setValue(state.toValue());
                return unit;
            default:
                {
                    // Move on to the stage after the current one and reset its counters
                    state.changed = false;
                    int ordinal = state.progress.ordinal();
                    ProgressState complete = ProgressState.COMPLETE;
                    ProgressState next;
                    // Ordinal 0 goes to PRECISION, 1 to LEVEL_UP, and 2 or 3 to COMPLETE; any
                    // other ordinal calls `Errors.unexpectedCase` and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                Errors.unexpectedCase();
                                return null;
                            }
                            next = complete;
                        } else {
                            next = ProgressState.LEVEL_UP;
                        }
                    } else {
                        next = ProgressState.PRECISION;
                    }
                    state.progress = next;
                    state.count = 0;
                    state.index = 0;
                    state.value = null;
                    // The new stage stays pending unless it is COMPLETE.
                    state.pending = next != complete ? true : flag;
                    output.setValue(state.toValue());
                    return unit;
                }
        }
    }
}
