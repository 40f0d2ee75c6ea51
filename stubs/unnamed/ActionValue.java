// Stand-in for Compose's AccessibilityAction: the function that carries out the action.
package unnamed;

public final class ActionValue {
    public final Fn1 action;

    public ActionValue(Fn1 action) {
        this.action = action;
    }
}
