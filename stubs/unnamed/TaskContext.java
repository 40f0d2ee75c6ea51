// Stand-in for kotlinx.coroutines' CoroutineContext: an immutable map of elements by key.
package unnamed;

import java.util.HashMap;

public final class TaskContext {
    private final HashMap<Object, Object> elements = new HashMap<>();

    public Object get(Object key) {
        return elements.get(key);
    }

    /** A copy of this context with job under Defaults.JOB_KEY. */
    public TaskContext plus(ScopeJob job) {
        TaskContext context = new TaskContext();
        context.elements.putAll(elements);
        context.elements.put(Defaults.JOB_KEY, job);
        return context;
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
