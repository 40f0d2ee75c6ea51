// Stand-in for the key a saved-state modifier is stored under.
package unnamed;

public interface NodeKey {
}
