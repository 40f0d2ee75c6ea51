// Stand-in for the UI toolkit's cross-axis alignment of pager items.
package unnamed;

public final class ItemAlignment extends Alignment {
    public ItemAlignment(int gravity) {
        super(gravity);
    }
}
