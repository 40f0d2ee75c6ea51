// Stand-in for the UI toolkit's transition animation helpers.
package unnamed;

public final class Transitions {
    /** A remembered animation of the transition, made again when the transition changes. */
    public static AnimationHandle rememberAnimation(StateTransition transition, String label, Object converter, UiComposer composer, int changed, int defaults) {
        boolean transitionChanged = composer.changedInstance(transition);
        Object remembered = composer.rememberedValue();
        if (transitionChanged || remembered == ComposerMarkers.EMPTY) {
            remembered = new AnimationHandle();
            composer.updateRememberedValue(remembered);
        }
        return (AnimationHandle) remembered;
    }
}
