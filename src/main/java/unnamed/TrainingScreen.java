/*
 * Composable body of the training screen. Two remembered objects link the attempt listener to the
 * drawing: a mutable ProgressHolder and a state holding its latest published copy. Attempts go
 * through listen into holder.record, and each accepted one publishes a fresh toValue copy. The
 * next pass reads that copy to draw rows, texts and buttons. The helpers below open the column and
 * draw texts and buttons with fixed defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The training screen: the current stage, its steps as status rows, the stage's prompt with a
 * button that starts it (ProgressStateAction kind 0) and a button that moves on to the next stage
 * (kind 1), until COMPLETE. While shown it receives the attempts, and back returns home.
 */
public final class TrainingScreen implements Function2 {
    public final ScreenNavigator navigator;
    public final StateHolder viewModel;

    public TrainingScreen(ScreenNavigator navigator, StateHolder viewModel) {
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // Pairs with endRestartGroup at the end; both must run on every pass.
        composer.startRestart(-1620393527);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = new ProgressHolder();
            composer.updateRememberedValue(remembered);
        }
        ProgressHolder holder = (ProgressHolder) remembered;
        // This read always follows the first in the same order, so it yields the state while the
        // first yields the holder.
        Object rememberedOutput = composer.rememberedValue();
        if (rememberedOutput == ComposerMarkers.EMPTY) {
            // Starts from a copy, so the state never holds the mutable holder itself.
            rememberedOutput = new MutableState(holder.toValue());
            composer.updateRememberedValue(rememberedOutput);
        }
        MutableState output = (MutableState) rememberedOutput;
        // holder is remembered and so is the same key on every pass; the function that listen
        // returns undoes the registration.
        Effects.disposableEffect(holder, (Function1) unused -> listen(holder, output), composer);

        // Drawing reads the published copy, not holder, so each pass shows one consistent set of
        // values.
        ProgressHolder shown = (ProgressHolder) output.getValue();
        ProgressState stage = shown.progress;
        startColumn(composer);
        text(composer, "Training", 30.0F, true);
        text(composer, "Stage: " + stage.title, 22.0F, false);
        for (int step = 0; step < stage.targets.length; step++) {
            ComposeUtils.renderStatusRow(shown.status(step), ProgressState.turns(stage.targets[step]), composer, 0);
        }
        // pending is tested before COMPLETE, so a pending COMPLETE stage still shows a Start
        // button.
        if (shown.pending) {
            text(composer, stage.prompt, 18.0F, false);
            button(composer, "Start", new ProgressStateAction(holder, output, 0));
        } else if (stage == ProgressState.COMPLETE) {
            text(composer, stage.prompt, 18.0F, false);
        } else {
            text(composer, "Attempts: " + shown.count, 18.0F, false);
            AttemptResult last = (AttemptResult) shown.value;
            if (last != null) {
                text(composer, lastThrow(last), 18.0F, false);
            }
            // Example: with two targets and index 2, every step is done and the label reads "Next
            // Stage"; both labels run the same action.
            boolean done = shown.index >= stage.targets.length;
            button(composer, done ? "Next Stage" : "Skip Stage", new ProgressStateAction(holder, output, 1));
        }
        button(composer, "Home", () -> {
            navigator.navigate(ScreenNavigator.HOME);
            return Unit.INSTANCE;
        });
        // Closes the column node that startColumn opened.
        composer.endGroup(true);
        composer.endRestartGroup();
        return Unit.INSTANCE;
    }

    /** While shown, attempts fill the holder and back returns home; the result undoes both. */
    private Function0 listen(ProgressHolder holder, MutableState output) {
        return viewModel.listenWhileShown(attempt -> {
            // A refused attempt publishes nothing; an accepted one sets a new copy, so the state
            // receives a new object each time.
            if (holder.record((AttemptResult) attempt)) {
                output.setValue(holder.toValue());
            }
            return Unit.INSTANCE;
        }, navigator);
    }

    /** "Last throw: " and its turns, or why the detector rejected it. */
    static String lastThrow(AttemptResult last) {
        // Underscores become spaces, so a reason "a_b" reads "a b".
        return "Last throw: " + (last.success() ? ProgressState.turns(last.turns()) : last.rejectReason().replace('_', ' '));
    }

    /**
     * Opens a full-width column node, padded 16 at the sides and 24 above and below, as the first
     * commit's screens open theirs; close it with composer.endGroup(true).
     */
    static void startColumn(UiComposer composer) {
        ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSupport.topArrangement, Defaults.columnAlignment, composer, 0);
        composer.startNode();
        // The node is created on the first pass; later passes reuse the existing one.
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        ComposeOps.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
        ComposeOps.set(composer, NodeSetters.setModifier, Utils.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 24.0F, 0));
    }

    /** A text of the given size (0: the default size), through the toolkit's text composable. */
    static void text(UiComposer composer, String text, float sizeSp, boolean bold) {
        // sizeSp is rounded to whole sp, so 22.0F gives sp(22); non-bold text passes a null
        // weight.
        TextViews.text(text, null, 0L, ComposeOps.sp(Math.round(sizeSp)), bold ? Weight.BOLD : null, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0);
    }

    static void button(UiComposer composer, String word, Function0 onClick) {
        // The button's content is one default-size text showing word.
        UiHelpers.button(onClick, null, true, PhoneRotatorUi.cardShape, null, null, null, null, (Function2) (c, changed) -> {
            text((UiComposer) c, word, 0.0F, false);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
