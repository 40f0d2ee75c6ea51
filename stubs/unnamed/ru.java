// Stand-in for the UI toolkit's fill direction.
package unnamed;

public enum ru {
    Vertical, Horizontal, Both
}
