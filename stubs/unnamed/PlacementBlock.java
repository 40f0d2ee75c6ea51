// Stand-in for the UI toolkit's placement blocks, by kind (kind 0 places the placeable at (0, 0));
// the stand-in's measure results are not placed, so it holds nothing.
package unnamed;

public final class PlacementBlock {
    public PlacementBlock(Object target, int kind) {
    }
}
