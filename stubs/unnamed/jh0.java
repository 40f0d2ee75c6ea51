// Stand-in for AndroidX Lifecycle.Event.
package unnamed;

public enum jh0 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP;

    /** The state a lifecycle is in right after this event. */
    public f11.State targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return f11.State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return f11.State.STARTED;
            default:
                return f11.State.RESUMED;
        }
    }
}
