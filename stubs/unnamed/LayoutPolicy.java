// Stand-in for the UI toolkit's measure policies: tells the shown view whether it stacks its
// children vertically (a column) or on top of each other (a box).
package unnamed;

public interface LayoutPolicy {
    boolean vertical();
}
