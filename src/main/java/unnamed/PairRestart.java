package unnamed;

/**
 * Holds the two arguments of a composable in its restart scope: kind 2 observeItemStates, 3
 * renderStatusRow, 4 renderScoreBoard.
 */
public final class PairRestart {
    public final int changedFlags;
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRestart(int changedFlags, int kind, Object first, Object second) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
