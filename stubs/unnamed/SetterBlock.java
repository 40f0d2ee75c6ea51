// Stand-in for the UI toolkit's node initialiser, under the name the home screen uses.
package unnamed;

public interface SetterBlock extends InitSetter {
}
