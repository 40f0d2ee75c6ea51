// Stand-in for the UI toolkit's transition data of an enter or exit transition.
package unnamed;

/**
 * Empty, where Compose's TransitionData holds fade, slide, size and scale parts.
 */
public final class TransitionData {
}
