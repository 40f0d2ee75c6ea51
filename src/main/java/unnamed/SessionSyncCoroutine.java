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
        super(2, completion);
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object holder, Object completion) {
        m81 session = (m81) holder;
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
        ResultKt.throwOnFailure(result);
        o81 target = ((m81) this.sessionHolder).a;
        // Passes target.k, this session id and the constant 1.
        target.c(target.k, this.sessionId, 1);
        return Unit.INSTANCE;
    }
}
