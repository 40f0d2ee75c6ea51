// Stand-in for Compose's SemanticsActions: the keys of semantics actions.
package unnamed;

public final class SemanticsActions {
    /** Action that receives a node's translated text. */
    public static final SemanticsKey onTranslated = new SemanticsKey();
}
