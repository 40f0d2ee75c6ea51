// Stand-in for the UI toolkit's inspection-mode composition local.
package unnamed;

public final class PreviewLocals {
    public static final LocalKey inspectionMode = new LocalKey(false);
}
