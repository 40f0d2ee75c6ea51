// Stand-in for the UI toolkit's font weight (100..900; 600 and above is shown bold).
package unnamed;

public class Weight {
    public static final Weight MEDIUM = new Weight(500);
    public static final Weight BOLD = new Weight(700);

    public final int weight;

    public Weight(int weight) {
        this.weight = weight;
    }
}
