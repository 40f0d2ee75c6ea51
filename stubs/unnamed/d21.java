// Stand-in for Compose's Recomposer.State.
package unnamed;

public enum d21 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
