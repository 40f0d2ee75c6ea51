// Stand-in for the UI toolkit's rounded shape factory.
package unnamed;

public final class Shapes {
    /** A shape with all four corners rounded by the same size (dp). */
    public static RoundedShape rounded(float size) {
        CornerSize corner = new CornerSize(size);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
