// Stand-in for kotlinx.coroutines' ContextScope: a scope over a given context.
package unnamed;

public final class ContextTaskScope implements TaskScope {
    public final TaskContext context;

    public ContextTaskScope(TaskContext context) {
        this.context = context;
    }

    /** The scope the composer gives its effects (which run on the main looper), with its own job. */
    public static TaskScope mainScope() {
        return ComposeUtils.createDefaultScope(new TaskContext());
    }

    @Override
    public TaskContext getContext() {
        return context;
    }

    @Override
    public String toString() {
        return "ContextTaskScope" + context;
    }
}
