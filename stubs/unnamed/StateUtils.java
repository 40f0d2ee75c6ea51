// Stand-in for the UI toolkit's state helpers.
package unnamed;

public final class StateUtils {
    public static MutableValue createState(Object value) {
        return new MutableValue(value);
    }

    /** A remembered state that each pass sets to the latest value. */
    public static MutableValue rememberUpdated(Object value, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = createState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(value);
        return state;
    }

    /** A MutableValue stands in for a state flow, so collecting it gives the value itself. */
    public static MutableValue collectState(MutableValue source, UiComposer composer) {
        return source;
    }
}
