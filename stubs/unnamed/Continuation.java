// Stand-in for kotlin's Continuation, the name StubContinuation and MutatorLock use.
package unnamed;

public interface Continuation extends ar {
}
