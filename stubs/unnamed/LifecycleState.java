// Stand-in for AndroidX lifecycle states, in their order.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
