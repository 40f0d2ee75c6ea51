// Stand-in for kotlinx.coroutines' Empty job state (no handlers yet), new or active.
package unnamed;

public final class EmptyState implements WrappedValue {
    /**
     * isActive is ignored here, while kotlinx's Empty keeps it.
     */
    public EmptyState(boolean isActive) {
    }
}
