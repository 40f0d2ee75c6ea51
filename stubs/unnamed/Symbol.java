// Stand-in for kotlinx.coroutines' internal Symbol: a named marker state.
package unnamed;

public final class Symbol {
    public final String name;

    /** Only kind 1 (a plain marker) is created. */
    public Symbol(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
