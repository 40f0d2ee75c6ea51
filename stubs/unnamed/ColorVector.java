// Stand-in for the UI toolkit's animation vector of a colour (only named by ColorMixer).
package unnamed;

public class ColorVector {
}
