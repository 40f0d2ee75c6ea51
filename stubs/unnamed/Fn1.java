// Stand-in for Kotlin's function types (kotlin-stdlib), under this project's names.
package unnamed;

public interface Fn1 extends kotlin.jvm.functions.Function1<Object, Object>, FunctionMarker {
}
