// Stand-in for the restorer of a saved-state modifier.
package unnamed;

public interface NodeRestorer {
}
