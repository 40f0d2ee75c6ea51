// Stand-in for the holder a SessionSyncCoroutine receives.
package unnamed;

public final class SessionHolder {
    public final SessionTarget target;

    public SessionHolder(SessionTarget target) {
        this.target = target;
    }
}
