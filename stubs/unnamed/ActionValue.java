// Stand-in for Compose's AccessibilityAction: the function that carries out the action.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionValue {
    public final Function1 action;

    public ActionValue(Function1 action) {
        this.action = action;
    }
}
