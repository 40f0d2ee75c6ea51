/*
 * Holds no state: the constructor takes change flags, a kind and two objects, and stores none of
 * them.
 */
package unnamed;

/**
 * The restart block of observeItemStates (kind 2), renderStatusRow (3) and renderScoreBoard (4).
 * The toolkit stand-in reruns the whole root on each pass, so the arguments need not be kept.
 */
public final class PairRestart {
    public PairRestart(int changedFlags, int kind, Object first, Object second) {
    }
}
