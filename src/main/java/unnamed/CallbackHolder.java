/*
 * Keeps one EndlessController behind a shared reference, so callbacks such as BackCallback can
 * reach it.
 */
package unnamed;

/** Holds the endless screen's controller across passes. */
public final class CallbackHolder {
    public final EndlessController controller;

    public CallbackHolder(EndlessController controller) {
        this.controller = controller;
    }
}
