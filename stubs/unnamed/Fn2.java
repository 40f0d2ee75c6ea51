package unnamed;

/** A function of two arguments: Kotlin's Function2, under this project's name. */
public interface Fn2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
