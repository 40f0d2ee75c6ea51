/*
 * Holds shared composable singletons: three ComposableLambdas, each drawing one fixed word through
 * TextViews.text, and composableLambda, which keeps one lambda object per call site across passes.
 * The word lambdas are built once at class load with the flag false. Remembered lambdas are built
 * with true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's composable singletons (the home screen's button words), with the empty key array and
 * the remembered-lambda helper.
 */
public final class Composables {
    /**
     * One shared zero-length array for wherever an empty key list is needed, so none has to be
     * allocated.
     */
    public static final Object[] EMPTY_KEYS = new Object[0];

    /** The home screen's button words: title leads to training, primary to endless mode, secondary quits. */
    public static final Function2 titleContent = word(-1447436137, "Training");
    public static final Function2 primaryContent = word(-1447436138, "Endless Mode");
    public static final Function2 secondaryContent = word(-1447436139, "Quit");

    /** A remembered composable lambda that runs the latest block. */
    public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        // On the first pass the slot holds ComposerMarkers.EMPTY, so a new lambda is created and
        // stored. Later passes get the same object back.
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambda lambda = (ComposableLambda) remembered;
        // The block is replaced on every pass, so anyone holding this lambda runs the newest
        // block.
        lambda.block = block;
        return lambda;
    }

    private static ComposableLambda word(int key, String word) {
        return new ComposableLambda(key, false, (Function2) (composer, changed) -> {
            TextViews.text(word, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, (UiComposer) composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
