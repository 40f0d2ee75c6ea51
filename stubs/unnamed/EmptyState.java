// Stand-in for kotlinx.coroutines' Empty job state (no handlers yet), new or active.
package unnamed;

public final class EmptyState {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + "}";
    }
}
