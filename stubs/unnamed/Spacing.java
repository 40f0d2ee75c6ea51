// Stand-in for the UI toolkit's empty size modifier that spacers start from.
package unnamed;

public final class Spacing {
    public static final Dimension ROOT = new Dimension(0, 0);
}
