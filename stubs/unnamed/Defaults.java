// Shared holder of the UI toolkit and coroutine stand-ins' defaults: equality policies, the job key, alignments.
package unnamed;

import android.view.Gravity;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Shared holder of static helpers. */
public final class Defaults {
    /** Key of the job in a CoroutineContext. */
    public static final CoroutineContext.Key<Job> JOB_KEY = new CoroutineContext.Key<Job>() { };

    /** Snapshot equality policies (Function2 (old, new) -> Boolean "equivalent"), the three that isBundleSafe accepts. */
    public static final Function2 structuralEquality = (a, b) -> Objects.equals(a, b);

    public static final Function2 referentialEquality = (a, b) -> a == b;

    public static final Function2 neverEqual = (a, b) -> false;

    /** Alignments (Android Gravity values). */
    public static final Alignment contentAlignment = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment centerAlignment = new Alignment(Gravity.CENTER);
    public static final Alignment columnAlignment = new Alignment(Gravity.CENTER_HORIZONTAL);
    public static final ItemAlignment pagerAlignment = new ItemAlignment(Gravity.CENTER_VERTICAL);
    public static final Alignment topAlignment = new Alignment(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final Alignment bottomAlignment = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
}
