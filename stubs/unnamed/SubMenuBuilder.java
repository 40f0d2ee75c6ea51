// Stand-in for AndroidX SubMenuBuilder: a menu opened from an item of a parent menu.
package unnamed;

public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parent;
    public final Item item;

    public SubMenuBuilder(MenuBuilder parent, Item item) {
        this.parent = parent;
        this.item = item;
    }

    /** Stand-in for AndroidX MenuItemImpl: flags holds the item's flags (32 = shown as an action button). */
    public static final class Item {
        public final int flags;

        public Item(int flags) {
            this.flags = flags;
        }
    }
}
