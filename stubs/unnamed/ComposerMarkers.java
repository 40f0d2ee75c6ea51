// Stand-in for the UI toolkit's composer constants: the empty slot marker.
package unnamed;

public class ComposerMarkers {
    public static final Sentinel EMPTY = new Sentinel();
}
