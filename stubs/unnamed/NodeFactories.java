// Stand-in for the UI toolkit's node factory holder.
package unnamed;

public final class NodeFactories {
    public static final NodeFactories INSTANCE = new NodeFactories();
}
