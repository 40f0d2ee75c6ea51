// Stand-in for the UI toolkit's fill modifiers: whether the node fills its parent's width/height.
package unnamed;

public final class FillModifier extends Dimension {
    public final boolean fillWidth;
    public final boolean fillHeight;

    public FillModifier(boolean fillWidth, boolean fillHeight) {
        super(0, 0);
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }

    @Override
    public void applyTo(UiNode node) {
        node.fillWidth = fillWidth;
        node.fillHeight = fillHeight;
    }
}
