/*
 * One class serves two suspend predicates, selected by kind. Kind 0 tests whether a
 * RecomposerState is ShutDown, and any other kind tests whether a SharingCommand is anything but
 * START. invoke casts the argument according to kind and calls create for a fresh instance holding
 * the value. invokeSuspend then returns the test as a boxed Boolean without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object value;

    /**
     * The arity is passed through here, while create always uses 2.
     */
    public StateFilterCoroutine(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // An argument of the wrong type for this kind throws ClassCastException.
        switch (kind) {
            case 0: {
                return ((StateFilterCoroutine) this.create((RecomposerState) state, (Continuation) completion)).invokeSuspend(unit);
            }
            default: {
                return ((StateFilterCoroutine) this.create((SharingCommand) state, (Continuation) completion)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0: {
                StateFilterCoroutine coroutine = new StateFilterCoroutine(2, completion, 0);
                coroutine.value = value;
                return coroutine;
            }
            default: {
                // Any nonzero kind becomes 1 in the copy.
                StateFilterCoroutine coroutine = new StateFilterCoroutine(2, completion, 1);
                coroutine.value = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean matches = false;
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if ((RecomposerState) this.value == RecomposerState.ShutDown) {
                    matches = true;
                }
                return matches;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // For example, a STOP command yields true and START yields false.
                if ((SharingCommand) this.value != SharingCommand.START) {
                    matches = true;
                }
                return matches;
            }
        }
    }
}
