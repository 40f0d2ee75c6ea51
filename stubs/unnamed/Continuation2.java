// Stand-in for Kotlin's function types (kotlin-stdlib), under this project's names.
package unnamed;

public interface Continuation2 extends Fn0 {
}
