// Stand-in for the UI toolkit's enter/exit transition node; s is its exit transition.
package unnamed;

public final class f00 {
    public final Exit s;

    public f00(yk1 exitData) {
        this.s = new Exit(exitData);
    }

    /** An exit transition and its data. */
    public static final class Exit {
        public final yk1 a;

        public Exit(yk1 a) {
            this.a = a;
        }
    }
}
