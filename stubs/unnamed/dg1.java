// Stand-in for kotlin's SuspendLambda: f is invoke, m is create, o is invokeSuspend.
package unnamed;

public abstract class dg1 extends d41 {
    /** The arity is that of f, which subclasses fix. */
    public dg1(int arity, ar completion) {
        super(completion);
    }

    public abstract Object f(Object p1, Object p2);

    public abstract ar m(ar completion, Object value);

    public abstract Object o(Object result);

    public Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
