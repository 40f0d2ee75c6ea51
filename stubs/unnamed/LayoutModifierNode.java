// Stand-in for the UI toolkit's LayoutModifierNode.
package unnamed;

public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);
}
