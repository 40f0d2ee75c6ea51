package unnamed;

/** A function of no arguments: Kotlin's Function0, under this project's name. */
public interface Fn0 extends kotlin.jvm.functions.Function0<Object> {
}
