// Stand-in for Kotlin's function types (kotlin-stdlib), under this project's names.
package unnamed;

public interface Fn0 extends kotlin.jvm.functions.Function0<Object>, FunctionMarker {
}
