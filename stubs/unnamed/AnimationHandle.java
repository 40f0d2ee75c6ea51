// Stand-in for the UI toolkit's deferred size animation of a transition; the stand-in does not
// animate, so the size follows the target at once.
package unnamed;

public final class AnimationHandle {
}
