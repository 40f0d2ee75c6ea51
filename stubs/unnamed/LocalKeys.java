// Stand-in for the UI toolkit's composition locals read by animated content.
package unnamed;

public final class LocalKeys {
    /** A scope shared between transitions; nothing provides one in this app, so it reads null. */
    public static final LocalKey transitionScope = new LocalKey(null);
}
