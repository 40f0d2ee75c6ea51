// Stand-in for kotlinx.coroutines' MutableSharedFlow with DROP_OLDEST: keeps the last bufferCapacity
// values, replays the last replay of them to each new collector and emits to all collectors.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class SharedFlowImpl {
    public final int replay;
    public final int bufferCapacity;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayList<Fn1> collectors = new ArrayList<>();

    public SharedFlowImpl(int replay, int bufferCapacity) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
    }

    public void emit(Object value) {
        List<Fn1> targets;
        synchronized (this) {
            buffer.addLast(value);
            if (buffer.size() > bufferCapacity) {
                buffer.removeFirst();
            }
            targets = new ArrayList<>(collectors);
        }
        for (Fn1 collector : targets) {
            collector.invoke(value);
        }
    }

    public synchronized List<Object> getReplayCache() {
        ArrayList<Object> values = new ArrayList<>(buffer);
        return values.subList(Math.max(0, values.size() - replay), values.size());
    }

    /** Replays the cache to collector, then gives it every later value. */
    public void collect(Fn1 collector) {
        for (Object value : getReplayCache()) {
            collector.invoke(value);
        }
        synchronized (this) {
            collectors.add(collector);
        }
    }
}
