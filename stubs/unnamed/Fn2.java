// Stand-in for Kotlin's function types (kotlin-stdlib), under this project's names.
package unnamed;

public interface Fn2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, FunctionMarker {
}
