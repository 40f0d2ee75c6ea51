// Stand-in for the UI toolkit's restart block of renderPlaceholder. Every pass reruns the whole
// root, so nothing reruns one function and its arguments need not be kept.
package unnamed;

public final class PlaceholderRestart {
    public PlaceholderRestart(int changedFlags, int kind, Fn0 action, UiModifier modifier) {
    }
}
