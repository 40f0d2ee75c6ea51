// Stand-in for the UI toolkit's mutable state, under the name the training code uses.
package unnamed;

public class MutableState extends MutableValue {
    public MutableState(Object value) {
        super(value);
    }
}
