package unnamed;

/** A function of one argument: Kotlin's Function1, under this project's name. */
public interface Fn1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
