// Stand-in for the UI toolkit's Measurable: measures itself under constraints.
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);
}
