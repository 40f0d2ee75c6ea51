// Stand-in for the UI toolkit's restart block of renderPlaceholder: holds its arguments.
package unnamed;

public final class PlaceholderRestart {
    public final int changedFlags;
    public final int kind;
    public final Fn0 action;
    public final UiModifier modifier;

    public PlaceholderRestart(int changedFlags, int kind, Fn0 action, UiModifier modifier) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.action = action;
        this.modifier = modifier;
    }
}
