// Stand-in for kotlinx.coroutines' internal Symbol: a named marker state.
package unnamed;

public final class Symbol {
    /** Only kind 1 (a plain marker) is created. */
    public Symbol(String name, int kind) {
    }
}
