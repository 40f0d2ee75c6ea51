package unnamed;

import kotlin.Unit;

public final class StateFilterCoroutine extends dg1 implements t50 {
    public final int kind;
    public Object value;

    public StateFilterCoroutine(int arity, ar completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object f(Object state, Object completion) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                return ((StateFilterCoroutine) this.m((ar) completion, (d21) state)).o(unit);
            }
            default: {
                return ((StateFilterCoroutine) this.m((ar) completion, (qb1) state)).o(unit);
            }
        }
    }

    /**
     * The copy gets the same kind, so it takes the same branch as this one.
     */
    @Override
    public final ar m(ar completion, Object value) {
        switch (this.kind) {
            case 0: {
                StateFilterCoroutine coroutine = new StateFilterCoroutine(2, completion, 0);
                coroutine.value = value;
                return coroutine;
            }
            default: {
                StateFilterCoroutine coroutine = new StateFilterCoroutine(2, completion, 1);
                coroutine.value = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object o(Object result) {
        int kind = this.kind;
        boolean matches = false;
        switch (kind) {
            case 0: {
                x00.K(result);
                if ((d21) this.value == d21.ShutDown) {
                    matches = true;
                }
                return matches;
            }
            default: {
                x00.K(result);
                if ((qb1) this.value != qb1.START) {
                    matches = true;
                }
                return matches;
            }
        }
    }
}
