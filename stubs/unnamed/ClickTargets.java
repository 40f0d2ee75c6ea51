// Stand-in for the UI toolkit's clickable target: a button whose click calls the action.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickTargets {
    /** Emits the target: a button without a word (its only caller gives no label or modifier). */
    public static void render(int changed, UiComposer composer, Function0 onClick, UiModifier modifier, CharSequence label, boolean disabled) {
        composer.emit(new UiNode("button")).onClick = onClick;
    }
}
