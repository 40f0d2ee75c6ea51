// Stand-in for a compiled suspend function of two arguments: it keeps its state in the continuation it is given.
package unnamed;

public interface SuspendFunction {
    Object invoke(Object p1, Object p2, kotlin.coroutines.Continuation<Object> continuation);
}
