// Stand-in for Kotlin's function types (kotlin-stdlib), under this project's names.
package unnamed;

public interface t50 extends Fn2 {
}
