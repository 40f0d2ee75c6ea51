// Stand-in for the UI toolkit's remembered scroll states.
package unnamed;

public final class ScrollStates {
    public static ListScrollState rememberScrollState(int initialIndex, UiComposer composer, int defaults) {
        // Plain remember here; the toolkit's version uses rememberSaveable, so it survives
        // recreation.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = new ListScrollState(initialIndex);
            composer.updateRememberedValue(remembered);
        }
        return (ListScrollState) remembered;
    }
}
