// Stand-in for the UI toolkit's shape type (what backgrounds and cards are clipped to).
package unnamed;

public interface Shape {
}
