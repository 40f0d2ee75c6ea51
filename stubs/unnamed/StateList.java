// Stand-in for the UI toolkit's snapshot state list: reading it during a pass subscribes that
// composer, and changing it runs the composers that read it again.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class StateList extends ArrayList<Object> {
    private final MutableValue version = new MutableValue(0);
    private int changes;

    void changedContent() {
        version.setValue(++changes);
    }

    @Override
    public int size() {
        // Unlike SnapshotStateList, get, contains and iterator read without subscribing, and
        // add(index), remove(index), removeAll and retainAll change the list unannounced.
        version.getValue();
        return super.size();
    }

    @Override
    public StateListIterator listIterator() {
        version.getValue();
        return new StateListIterator(this, super.listIterator());
    }

    @Override
    public boolean add(Object element) {
        super.add(element);
        changedContent();
        return true;
    }

    @Override
    public boolean addAll(Collection<?> elements) {
        boolean added = super.addAll(elements);
        if (added) {
            changedContent();
        }
        return added;
    }

    @Override
    public Object set(int index, Object element) {
        Object old = super.set(index, element);
        changedContent();
        return old;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        if (removed) {
            changedContent();
        }
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        changedContent();
    }
}
