// Stand-in for the target a SessionSyncCoroutine syncs: counts syncs per key and session.
package unnamed;

import java.util.HashMap;

public final class o81 {
    public Object k;
    public final HashMap<String, Integer> syncs = new HashMap<>();

    public void c(Object key, long sessionId, int count) {
        syncs.merge(key + "/" + sessionId, count, Integer::sum);
    }
}
