// Stand-in for the UI toolkit's transition target-state holder: setting it starts a transition.
package unnamed;

public final class TargetStateHolder extends MutableValue {
    public TargetStateHolder(Object value) {
        super(value);
    }
}
