// Stand-in for Kotlin's Lambda base class: its arity, and invoke calling the body g.
package unnamed;

public abstract class jd0 {
    public final int arity;

    public jd0(int arity) {
        this.arity = arity;
    }

    public abstract Object g(Object value);

    public Object invoke(Object value) {
        return g(value);
    }
}
