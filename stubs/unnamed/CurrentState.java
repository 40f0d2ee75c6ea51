// Stand-in for the UI toolkit's transition current-state holder.
package unnamed;

public final class CurrentState extends MutableValue {
    public CurrentState(Object value) {
        super(value);
    }

    public Object value() {
        return getValue();
    }
}
