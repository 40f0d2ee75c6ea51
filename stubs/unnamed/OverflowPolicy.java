// Stand-in for kotlinx.coroutines' BufferOverflow.
package unnamed;

public enum OverflowPolicy {
    DROP_OLDEST
}
