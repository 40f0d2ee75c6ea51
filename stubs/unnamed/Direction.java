// Stand-in for the UI toolkit's fill direction.
package unnamed;

public enum Direction {
    Vertical, Horizontal, Both
}
