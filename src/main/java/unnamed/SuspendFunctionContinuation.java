/*
 * Continuation for one suspending call of SuspendFunction; it stores the call's locals (scope,
 * next, progress), the last result and the state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public ScopeHolder scope;
    public Function0 next;
    public float progress;
    public Object result;
    public int label;

    /** Function whose call this continuation resumes. */
    public final SuspendFunction owner;

    public SuspendFunctionContinuation(SuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks this as a resumption, so the owner's state
        // machine reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        // The two arguments are passed as null; on resumption the owner reads its state from this
        // continuation.
        return this.owner.invoke(null, null, this);
    }
}
