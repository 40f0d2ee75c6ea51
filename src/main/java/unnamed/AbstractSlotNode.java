package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractSlotNode extends ContinuationImpl implements FunctionBase<Object> {

    public final int slotCount;

    public AbstractSlotNode(Continuation completion) {
        super(completion);
        // Fixed at 2, so getArity() always returns 2.
        this.slotCount = 2;
    }

    @Override
    public final int getArity() {
        return this.slotCount;
    }

    @Override
    public final String toString() {
        // Uses the default rendering only when the completion is non-null; otherwise Reflection
        // renders the lambda.
        if (getCompletion() != null) {
            return super.toString();
        } else {
            return Reflection.renderLambdaToString(this);
        }
    }
}
