// Stand-in for the holder a SessionSyncCoroutine receives; a is the target it syncs.
package unnamed;

public final class m81 {
    public final o81 a;

    public m81(o81 a) {
        this.a = a;
    }
}
