// Stand-in for the UI toolkit's mutable state: a read during a pass subscribes that composer, and
// writing a different value runs it again on the main looper.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public class MutableValue implements ReadableValue, SnapshotValue {
    private Object value;
    private final Set<UiComposer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (UiComposer.composing != null) {
            readers.add(UiComposer.composing);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (UiComposer reader : readers.toArray(new UiComposer[0])) {
            reader.invalidate();
        }
    }

    /** Values are compared with equals, the structural policy. */
    @Override
    public Object policy() {
        return Defaults.structuralEquality;
    }
}
