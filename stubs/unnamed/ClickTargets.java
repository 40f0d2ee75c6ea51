// Stand-in for the UI toolkit's clickable target: a button whose click calls the action.
package unnamed;

public final class ClickTargets {
    /** Emits the target: a button with the label as its word (none when null), enabled unless disabled. */
    public static void render(int changed, UiComposer composer, Fn0 onClick, UiModifier modifier, CharSequence label, boolean disabled) {
        UiNode button = composer.emit(new UiNode("button"));
        button.onClick = onClick;
        button.enabled = !disabled;
        button.modifier = modifier;
        if (label != null) {
            UiNode text = new UiNode("text");
            text.text = label;
            button.children.add(text);
        }
    }
}
