// Stand-in for the UI toolkit's vertical arrangement of a column.
package unnamed;

public final class Arrangement {
    public final ArrangementSpacing item;

    public Arrangement(ArrangementSpacing item) {
        this.item = item;
    }
}
