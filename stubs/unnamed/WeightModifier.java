// Stand-in for the UI toolkit's weight modifier: the node's share of its column's free space.
package unnamed;

public final class WeightModifier extends Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(UiNode node) {
        // fill is ignored, while Compose lets a child whose fill is false take less than its
        // share.
        node.weight = weight;
    }
}
