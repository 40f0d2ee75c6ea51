// Stand-in for kotlin's FunctionBase: b() is the arity.
package unnamed;

public interface c60 {
    int b();
}
