// Stand-in for kotlinx.coroutines' MutableSharedFlow with DROP_OLDEST: its replay count and buffer capacity.
package unnamed;

public final class SharedFlowImpl {
    public final int replay;
    public final int bufferCapacity;

    public SharedFlowImpl(int replay, int bufferCapacity) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
    }
}
