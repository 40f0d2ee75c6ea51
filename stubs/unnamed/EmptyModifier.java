// Stand-in for the UI toolkit's empty modifier: sets nothing.
package unnamed;

public final class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
