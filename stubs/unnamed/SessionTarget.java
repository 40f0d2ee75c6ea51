// Stand-in for the target a SessionSyncCoroutine syncs: counts syncs per key and session.
package unnamed;

import java.util.HashMap;

public final class SessionTarget {
    public Object key;
    public final HashMap<String, Integer> syncs = new HashMap<>();

    public void sync(Object key, long sessionId, int count) {
        syncs.merge(key + "/" + sessionId, count, Integer::sum);
    }
}
