// Stand-in for the UI toolkit's DelegatableNode: anything that holds a modifier node.
package unnamed;

public interface NodeHolder {
}
