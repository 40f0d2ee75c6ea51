// Stand-in for the UI toolkit's restart block of renderSequenceList: holds its arguments.
package unnamed;

public final class SceneListRestart {
    public final StateTransition pageState;
    public final UiModifier modifier;
    public final Fn1 pageContentFor;
    public final TransitionSpec spec;
    public final Fn1 contentKey;
    public final ComposableLambda content;
    public final int changedFlags;

    public SceneListRestart(StateTransition pageState, UiModifier modifier, Fn1 pageContentFor, TransitionSpec spec, Fn1 contentKey, ComposableLambda content, int changedFlags) {
        this.pageState = pageState;
        this.modifier = modifier;
        this.pageContentFor = pageContentFor;
        this.spec = spec;
        this.contentKey = contentKey;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
