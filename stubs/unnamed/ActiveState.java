// Stand-in for kotlinx.coroutines' Active state of a cancellable continuation (not yet resumed).
package unnamed;

public final class ActiveState {
    public static final ActiveState INSTANCE = new ActiveState();
}
