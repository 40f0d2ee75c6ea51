// Stand-in for the UI toolkit's default shapes.
package unnamed;

public final class ShapeDefaults {
    public static final RoundedShape Default = Shapes.rounded(4.0F);
}
