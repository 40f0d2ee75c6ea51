// Stand-in for the UI toolkit's LayoutModifierNode.
package unnamed;

public interface vd0 {
    bm0 b0(cm0 measureScope, vl0 measurable, long constraints);
}
