// Stand-in for the UI toolkit's snapshot state list iterator: changes made through it reach the
// list's readers too.
package unnamed;

import java.util.ListIterator;

public final class StateListIterator implements ListIterator<Object> {
    private final StateList list;
    private final ListIterator<Object> inner;

    StateListIterator(StateList list, ListIterator<Object> inner) {
        this.list = list;
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }

    @Override
    public boolean hasPrevious() {
        return inner.hasPrevious();
    }

    @Override
    public Object previous() {
        return inner.previous();
    }

    @Override
    public int nextIndex() {
        return inner.nextIndex();
    }

    @Override
    public int previousIndex() {
        return inner.previousIndex();
    }

    @Override
    public void remove() {
        inner.remove();
        list.changedContent();
    }

    @Override
    public void set(Object element) {
        inner.set(element);
        list.changedContent();
    }

    @Override
    public void add(Object element) {
        inner.add(element);
        list.changedContent();
    }
}
