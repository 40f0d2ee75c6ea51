// Stand-in for Kotlin's function types (kotlin-stdlib), under this project's names.
package unnamed;

public interface p50 extends Fn1 {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
