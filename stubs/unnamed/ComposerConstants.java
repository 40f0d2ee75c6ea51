// Stand-in for the UI toolkit's composer constants, under the name the home screen uses.
package unnamed;

public class ComposerConstants extends ComposerMarkers {
}
