// Stand-in for the UI toolkit's list/pager scroll state: the index of the first item shown, as a
// state, so that scrolling runs a new pass.
package unnamed;

public final class ListScrollState extends MutableValue {
    public ListScrollState(int index) {
        super(index);
    }

    public void scrollTo(int index) {
        setValue(index);
    }
}
