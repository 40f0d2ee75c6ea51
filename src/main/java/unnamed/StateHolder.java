package unnamed;

/**
 * The app's view model: the throw detector, the last attempt it reported and the listener (a Fn1)
 * of the screen that waits for attempts. With all three null it also serves as an empty cache.
 */
public final class StateHolder {
    public Object listener;
    public Object lastAttempt;
    public Object detector;

    /** Bits 1, 2 and 4 of defaultsMask ask for the defaults of the three values, which are null. */
    public StateHolder(Object listener, Object lastAttempt, Object detector, int defaultsMask) {
        this.listener = (defaultsMask & 1) != 0 ? null : listener;
        this.lastAttempt = (defaultsMask & 2) != 0 ? null : lastAttempt;
        this.detector = (defaultsMask & 4) != 0 ? null : detector;
    }

    /** Keeps the attempt and hands it to the waiting screen, if any. */
    public void deliver(AttemptResult attempt) {
        lastAttempt = attempt;
        if (listener != null) {
            ((Fn1) listener).invoke(attempt);
        }
    }
}
