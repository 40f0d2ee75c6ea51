// Stand-in for AndroidX SubMenuBuilder: a menu opened from an item of a parent menu.
package unnamed;

public class gf1 extends gm0 {
    public final gm0 parent;
    public final Item A;

    public gf1(gm0 parent, Item item) {
        this.parent = parent;
        this.A = item;
    }

    /** Stand-in for AndroidX MenuItemImpl: x holds the item's flags (32 = shown as an action button). */
    public static final class Item {
        public final int x;

        public Item(int flags) {
            this.x = flags;
        }
    }
}
