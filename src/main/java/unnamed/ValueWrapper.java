/*
 * Holds one WrappedValue in a public final field, set once by the constructor.
 */
package unnamed;

/** A box around a WrappedValue; ComposeUtils.unwrapValue takes the value out. */
public final class ValueWrapper {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue value) {
        this.value = value;
    }
}
