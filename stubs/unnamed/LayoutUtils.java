// Shared holder of static helpers: layout utilities of the UI toolkit stand-in.
package unnamed;

public final class LayoutUtils {
    /** DispatchedCont.reusable while its CancellableCont is claimed. */
    public static final Symbol reusableClaimed = new Symbol("REUSABLE_CLAIMED", 1);

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        // Returned as is, while Compose expands composed modifiers here.
        return modifier;
    }

    /**
     * Places the node in its box by alignment. The shown Android views have no per-child gravity,
     * so a box's children stay at its top start.
     */
    public static UiModifier align(UiModifier modifier, Alignment alignment) {
        return modifier;
    }
}
