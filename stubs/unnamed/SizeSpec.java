// Stand-in for the UI toolkit's size transform of a content switch (no timing in the stand-in:
// its presence only marks the switch as animating its size).
package unnamed;

public final class SizeSpec {
}
