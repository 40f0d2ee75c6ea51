/*
 * A single public int field, starting at 0, that callers change directly.
 */
package unnamed;

/** A mutable int counter that CounterAdjuster moves. */
public final class CounterHolder {
    public int count;
}
