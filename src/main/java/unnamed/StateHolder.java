/*
 * Connects the detector to the visible screen. deliver stores each attempt and forwards it.
 * listenWhileShown installs a screen's listener and its back handling for as long as that screen
 * stays.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's view model: the throw detector, the last attempt it reported and the listener (a Function1)
 * of the screen that waits for attempts. With all three null it also serves as an empty cache.
 */
public final class StateHolder {
    public Object listener;
    public Object lastAttempt;
    public Object detector;

    /** Every value defaults to null, so defaultsMask changes nothing. */
    public StateHolder(Object listener, Object lastAttempt, Object detector, int defaultsMask) {
        this.listener = listener;
        this.lastAttempt = lastAttempt;
        this.detector = detector;
    }

    /** Keeps the attempt and hands it to the waiting screen, if any. */
    public void deliver(AttemptResult attempt) {
        // The attempt is stored before the listener check, so it is kept even when no screen
        // listens.
        lastAttempt = attempt;
        if (listener != null) {
            ((Function1) listener).invoke(attempt);
        }
    }

    /**
     * While a screen is shown, listener receives the attempts and back returns home; the result
     * undoes both.
     */
    public Function0 listenWhileShown(Function1 listener, ScreenNavigator navigator) {
        // Replaces any earlier listener, so only the newest screen receives attempts.
        this.listener = listener;
        Function0 unregisterBack = navigator.registerBackToHome();
        return () -> {
            // The identity check keeps a newer screen's listener in place when an older screen's
            // cleanup runs late.
            if (this.listener == listener) {
                this.listener = null;
            }
            return unregisterBack.invoke();
        };
    }
}
