// Stand-in for the UI toolkit's modifier, under the name the home screen uses.
package unnamed;

public class Modifier extends UiModifier {
}
