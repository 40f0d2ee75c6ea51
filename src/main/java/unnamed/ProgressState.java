/*
 * Fixed stage table in which ordinal order is stage order; targets holds each step's turn count,
 * and turns formats one target for display.
 */
package unnamed;

/**
 * The training stages in order (ProgressStateAction moves by ordinal), each with its prompt and the
 * targets of its steps, in turns.
 */
public enum ProgressState {
    BASICS("Basics", "Toss the phone and catch it after half a flip, then after a full flip.", 0.5, 1.0),
    PRECISION("Precision", "Land each flip exactly: no more, no less.", 1.0, 1.5, 1.0),
    LEVEL_UP("Level Up", "Go for more turns.", 2.0, 2.5, 3.0),
    /**
     * COMPLETE has no targets, so ProgressHolder.record always refuses attempts in it and no
     * status rows are drawn for it.
     */
    COMPLETE("Complete", "Training complete! Try the endless mode.");

    public final String title;
    public final String prompt;
    public final double[] targets;

    ProgressState(String title, String prompt, double... targets) {
        this.title = title;
        this.prompt = prompt;
        this.targets = targets;
    }

    /** "0.5 turns", "1 turn", "1.5 turns". */
    public static String turns(double value) {
        // Whole values drop the fraction through the long cast: 1.0 gives "1", while 2.5 stays
        // "2.5".
        String number = value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        return number + (value == 1.0 ? " turn" : " turns");
    }
}
