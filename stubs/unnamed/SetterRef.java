// Stand-in for the UI toolkit's node property setter, under the name the home screen uses.
package unnamed;

public interface SetterRef extends PropertySetter {
}
