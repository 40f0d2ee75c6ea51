// Stand-in for the UI toolkit's restart block of renderItemList. Every pass reruns the whole root,
// so nothing reruns one function and its arguments need not be kept.
package unnamed;

public final class ItemListRestart {
    public ItemListRestart(int changedFlags, int kind, NavigatorHost host) {
    }
}
