package unnamed;

/** Another name of Fn1, whose body is g (as in Kotlin's Lambda, jd0); invoke calls it. */
public interface p50 extends Fn1 {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
