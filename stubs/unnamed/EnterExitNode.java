// Stand-in for the UI toolkit's enter/exit transition node; exit is its exit transition.
package unnamed;

public final class EnterExitNode {
    public final Exit exit;

    public EnterExitNode(TransitionData exitData) {
        this.exit = new Exit(exitData);
    }

    /** An exit transition and its data. */
    public static final class Exit {
        public final TransitionData data;

        public Exit(TransitionData data) {
            this.data = data;
        }
    }
}
