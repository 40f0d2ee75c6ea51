// Stand-in for kotlin's Continuation (the completion type of the app's coroutine classes).
package unnamed;

public interface ar extends SuspendContinuation {
}
