// Stand-in for the saver of a saved-state modifier.
package unnamed;

public interface NodeSaver {
}
