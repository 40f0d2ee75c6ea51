/*
 * Holds no state: the constructor receives the content info, four content functions and change
 * flags, and keeps none of them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The home screen's restart block. The toolkit stand-in reruns the whole root on each pass, so the
 * arguments need not be kept.
 */
public final class RecomposeBlock {
    public RecomposeBlock(ContentInfoWrapper info, Function0 title, Function0 body, Function0 primary,
            Function0 secondary, int changed) {
    }
}
