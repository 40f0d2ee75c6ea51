// Stand-in for kotlinx.coroutines' CompletedContinuation: the state of a resumed continuation.
package unnamed;

public final class CompletedState {
    public final Object result;

    public CompletedState(Object result) {
        this.result = result;
    }
}
