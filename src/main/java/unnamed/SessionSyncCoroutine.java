/*
 * Suspend lambda that, given a SessionHolder, calls sync on the holder's target with the captured
 * session id. invoke builds a fresh copy bound to the holder through create and runs that copy's
 * body at once. The body makes no suspending call, so it returns Unit straight away.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final long sessionId;
    public Object sessionHolder;

    public SessionSyncCoroutine(long sessionId, Continuation completion) {
        // Arity 2 covers the holder argument and the continuation.
        super(2, completion);
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object holder, Object completion) {
        SessionHolder session = (SessionHolder) holder;
        SessionSyncCoroutine coroutine = (SessionSyncCoroutine) this.create(session, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object holder, Continuation completion) {
        SessionSyncCoroutine coroutine = new SessionSyncCoroutine(this.sessionId, completion);
        coroutine.sessionHolder = holder;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the holder is touched.
        ResultKt.throwOnFailure(result);
        SessionTarget target = ((SessionHolder) this.sessionHolder).target;
        // Passes target.key, this session id and the constant 1.
        target.sync(target.key, this.sessionId, 1);
        return Unit.INSTANCE;
    }
}
