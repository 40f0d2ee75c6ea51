/*
 * Fills the endless screen's list. For each target it builds one label from a state mark, the
 * formatted value and, at the current index, one cross per pending miss. It then adds an item that
 * draws the label larger and emphasised when it is current.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The endless pager's items: one text per target, marked done (✓), current (▶, with a ✗ per miss
 * at it) or to come (○). Targets show one decimal when any is not settled, else whole numbers.
 */
public final class ItemsLambda implements Function1 {
    public final List sequence;
    public final EndlessUiState state;
    public final boolean hasUnsettled;

    public ItemsLambda(List sequence, EndlessUiState state, boolean hasUnsettled) {
        this.sequence = sequence;
        this.state = state;
        this.hasUnsettled = hasUnsettled;
    }

    @Override
    public Object invoke(Object scope) {
        ListItemScope items = (ListItemScope) scope;
        for (int i = 0; i < sequence.size(); i++) {
            double target = ((Number) sequence.get(i)).doubleValue();
            // Locale.ROOT keeps a dot as the decimal separator, so 1.5 shows as 1.5. Without
            // hasUnsettled, Math.round turns 2.0 into 2.
            String value = hasUnsettled ? String.format(Locale.ROOT, "%.1f", target) : String.valueOf(Math.round(target));
            boolean current = i == state.currentIndex;
            // A landed index shows the check even when it equals currentIndex. The play mark
            // appears only for a current target not yet landed.
            String mark = state.successfulIndices.contains(i) ? "\u2713 " : current ? "\u25b6 " : "\u25cb ";
            // With misses at 2, the current label reads, for example, ▶ 1.5 ✗ ✗.
            String label = mark + value + (current ? " \u2717".repeat(state.misses) : "");
            items.item((Function2) (composer, changed) -> {
                // label and current are effectively final per iteration, so each item captures and
                // draws its own text and size.
                TrainingScreen.text((UiComposer) composer, label, current ? 30.0F : 22.0F, current);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
