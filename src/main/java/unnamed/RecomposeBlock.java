package unnamed;

/**
 * The home screen's restart block. The toolkit stand-in reruns the whole root on each pass, so the
 * arguments need not be kept.
 */
public final class RecomposeBlock {
    public RecomposeBlock(ContentInfoWrapper info, Continuation2 title, Continuation2 body, Continuation2 primary,
            Continuation2 secondary, int changed) {
    }
}
