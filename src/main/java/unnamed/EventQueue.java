/*
 * A Function1 sink for LaunchEvents. Each call logs the event at debug level, appends it, and
 * trims from the front until at most capacity events remain.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import kotlin.jvm.functions.Function1;

/** Keeps the detector's most recent events, dropping the oldest beyond capacity, and logs each. */
public final class EventQueue implements Function1 {
    public final int capacity;
    public final ArrayDeque<LaunchEvent> recent = new ArrayDeque<>();

    public EventQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public Object invoke(Object value) {
        LaunchEvent event = (LaunchEvent) value;
        Log.d("LaunchDetector", event.toString());
        recent.addLast(event);
        // With capacity 0, each event is logged and then dropped at once.
        while (recent.size() > capacity) {
            recent.removeFirst();
        }
        return kotlin.Unit.INSTANCE;
    }
}
