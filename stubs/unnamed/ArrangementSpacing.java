// Stand-in for the UI toolkit's arrangement spacing (dp between children).
package unnamed;

public final class ArrangementSpacing {
    public final int spacing;

    public ArrangementSpacing(int spacing) {
        this.spacing = spacing;
    }
}
