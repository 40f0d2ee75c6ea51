// Stand-in for Compose's AccessibilityAction: a label and the function that carries out the action.
package unnamed;

public final class ActionValue {
    public final String label;
    public final Fn1 action;

    public ActionValue(String label, Fn1 action) {
        this.label = label;
        this.action = action;
    }
}
