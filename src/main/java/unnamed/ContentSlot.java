/*
 * Wraps a MutableValue holding an Integer. increment reads the current value and writes back one
 * more, as a read followed by a write.
 */
package unnamed;

/** The home screen's counter: an int in a state, so a change shows on the next pass. */
public final class ContentSlot {
    private final MutableValue count;

    public ContentSlot(int initial) {
        count = new MutableValue(initial);
    }

    public int get() {
        return (Integer) count.getValue();
    }

    public void increment() {
        count.setValue(get() + 1);
    }
}
