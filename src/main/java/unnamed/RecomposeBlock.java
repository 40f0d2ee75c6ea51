// The home screen's restart block: holds its arguments.
package unnamed;

public final class RecomposeBlock {
    public final ContentInfoWrapper info;
    public final Continuation2 title;
    public final Continuation2 body;
    public final Continuation2 primary;
    public final Continuation2 secondary;
    public final int changed;

    public RecomposeBlock(ContentInfoWrapper info, Continuation2 title, Continuation2 body, Continuation2 primary,
            Continuation2 secondary, int changed) {
        this.info = info;
        this.title = title;
        this.body = body;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }
}
