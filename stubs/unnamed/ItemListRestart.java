// Stand-in for the UI toolkit's restart block of renderItemList: holds its arguments.
package unnamed;

public final class ItemListRestart {
    public final int changedFlags;
    public final int kind;
    public final NavigatorHost host;

    public ItemListRestart(int changedFlags, int kind, NavigatorHost host) {
        this.changedFlags = changedFlags;
        this.kind = kind;
        this.host = host;
    }
}
