// Stand-in for the UI toolkit's restart block of renderPlaceholder. Every pass reruns the whole
// root, so nothing reruns one function and its arguments need not be kept.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaceholderRestart {
    public PlaceholderRestart(int changedFlags, int kind, Function0 action, UiModifier modifier) {
    }
}
