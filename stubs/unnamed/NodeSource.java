// Stand-in for the source a node element wraps.
package unnamed;

public interface NodeSource {
}
