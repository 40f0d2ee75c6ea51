// Stand-in for the UI toolkit's node updater: applies setters to the node being composed.
package unnamed;

public class ComposeOps {
    public static void set(UiComposer composer, PropertySetter setter, Object value) {
        setter.apply(composer.node(), value);
    }

    public static void setCompositeHash(UiComposer composer, Integer hash, PropertySetter setter) {
        setter.apply(composer.node(), hash);
    }

    public static void init(UiComposer composer, InitSetter setter) {
        setter.apply(composer.node());
    }

    /** A text size in sp as a long: unit bit 32 (sp) and the float's bits below; 0 is unspecified. */
    public static long sp(int size) {
        return 1L << 32 | Float.floatToRawIntBits(size) & 0xFFFFFFFFL;
    }

    /** An empty "spacer" node; its modifier gives its size. */
    public static void spacer(UiComposer composer, UiModifier modifier) {
        UiNode node = new UiNode("spacer");
        node.modifier = modifier;
        composer.emit(node);
    }

    /** Whether the value is a whole number (no fraction of a turn left). */
    public static boolean isSettled(double value) {
        return value == Math.rint(value);
    }
}
