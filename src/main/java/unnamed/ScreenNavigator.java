/*
 * Holds the current route as observable state and at most one back handler. A screen calls
 * registerBackToHome while it is shown and runs the returned function when it leaves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Which screen the app shows, and the back handling the shown screen registered. */
public final class ScreenNavigator {
    public static final String HOME = "home";
    public static final String ENDLESS = "endless";
    public static final String TRAINING = "training";

    public final MutableValue screen = StateUtils.createState(HOME);
    /**
     * Only one handler exists at a time: registering replaces the previous one.
     */
    public Function0 backHandler;

    public void navigate(String route) {
        screen.setValue(route);
    }

    public String current() {
        return (String) screen.getValue();
    }

    /** Runs the registered back handling; false when there is none (on the home screen). */
    public boolean back() {
        if (backHandler == null) {
            return false;
        }
        backHandler.invoke();
        return true;
    }

    /** Registers back handling that returns home; the result unregisters it. */
    public Function0 registerBackToHome() {
        Function0 goHome = () -> {
            navigate(HOME);
            return kotlin.Unit.INSTANCE;
        };
        backHandler = goHome;
        return () -> {
            // Identity check: if screen A registers and then screen B does, A's late unregister
            // finds B's handler and leaves it in place.
            if (backHandler == goHome) {
                backHandler = null;
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
