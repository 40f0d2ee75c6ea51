// Stand-in for Kotlin's Lambda base class, built with its arity (invoke and the body g come from p50).
package unnamed;

public abstract class jd0 {
    public jd0(int arity) {
    }
}
