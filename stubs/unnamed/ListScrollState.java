// Stand-in for the UI toolkit's list/pager scroll state: the index of the first item shown.
package unnamed;

public final class ListScrollState {
    public int index;
    /** The same index as a state, so that scrolling runs a new pass. */
    final MutableValue position;

    public ListScrollState(int index) {
        this.index = index;
        position = new MutableValue(index);
    }

    public void scrollTo(int index) {
        this.index = index;
        position.setValue(index);
    }
}
