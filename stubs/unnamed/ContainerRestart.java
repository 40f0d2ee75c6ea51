// Stand-in for the UI toolkit's restart block of renderContainer: holds its arguments.
package unnamed;

public final class ContainerRestart {
    public final ViewHolderNode spec;
    public final UiModifier modifier;
    public final Fn2 content;
    public final int changedFlags;
    public final int kind;

    public ContainerRestart(ViewHolderNode spec, UiModifier modifier, Fn2 content, int changedFlags, int kind) {
        this.spec = spec;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }
}
