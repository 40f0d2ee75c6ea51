package unnamed;

import kotlin.Unit;

public final class SessionSyncCoroutine extends dg1 implements t50 {

    public final long sessionId;
    public Object sessionHolder;

    public SessionSyncCoroutine(long sessionId, ar completion) {
        super(2, completion);
        this.sessionId = sessionId;
    }

    @Override
    public final Object f(Object holder, Object completion) {
        m81 session = (m81) holder;
        SessionSyncCoroutine coroutine = (SessionSyncCoroutine) this.m((ar) completion, session);
        Unit unit = Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final ar m(ar completion, Object holder) {
        SessionSyncCoroutine coroutine = new SessionSyncCoroutine(this.sessionId, completion);
        coroutine.sessionHolder = holder;
        return coroutine;
    }

    @Override
    public final Object o(Object result) {
        x00.K(result);
        o81 target = ((m81) this.sessionHolder).a;
        // Passes target.k, this session id and the constant 1.
        target.c(target.k, this.sessionId, 1);
        return Unit.INSTANCE;
    }
}
