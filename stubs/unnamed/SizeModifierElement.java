// Stand-in for the UI toolkit's size-animation modifier of an animated content switch. Without
// timing the size snaps to the new content, so it sets nothing on the node. S: the state type.
package unnamed;

public final class SizeModifierElement<S> extends UiModifier {
    public SizeModifierElement(AnimationHandle animation, MutableValue sizeSpec, ContentScope scope) {
    }
}
