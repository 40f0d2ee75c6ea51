// Stand-in for the UI toolkit's Measurable: measures itself under constraints.
package unnamed;

public interface vl0 {
    sy0 e(long constraints);
}
