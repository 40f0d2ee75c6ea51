// Stand-in for the UI toolkit's effects and background modifiers.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    /** Runs the block on the main looper when first composed and whenever the key changes. */
    public static void launchedEffect(UiComposer composer, Function2 block, Object key) {
        if (composer.changed(key)) {
            launch(composer, block);
        }
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, UiComposer composer) {
        if (composer.changed(key1) | composer.changed(key2)) {
            launch(composer, block);
        }
    }

    private static void launch(UiComposer composer, Function2 block) {
        // Nothing cancels a run that is still going when the key changes, unlike Compose, which
        // cancels the previous coroutine; the block also gets a null continuation.
        composer.post(() -> block.invoke(composer.scope(), null));
    }

    /** Runs the effect when first composed or when the key changes, and disposes its result. */
    public static void disposableEffect(Object key, Function1 effect, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        // Keys are compared by reference here, while Compose compares them with equals.
        if (remembered instanceof Disposable && ((Disposable) remembered).key == key) {
            return;
        }
        if (remembered instanceof Disposable) {
            ((Disposable) remembered).dispose();
        }
        composer.updateRememberedValue(new Disposable(key, effect.invoke(null)));
    }

    public static void sideEffect(Function0 block, UiComposer composer) {
        composer.runAfterPass(block);
    }

    public static CoroutineScope rememberScope(UiComposer composer) {
        return composer.scope();
    }

    public static UiModifier background(UiModifier modifier, long color, Object shape) {
        return modifier.then(new UiModifier() {
            @Override
            public void applyTo(UiNode node) {
                node.background = (int) (color >>> 32);
            }
        });
    }

    /** The shown views draw no brushes (the pager's fading edges), so the modifier stays as it is. */
    public static UiModifier backgroundBrush(UiModifier modifier, Object brush) {
        return modifier;
    }

    /** What a disposable effect returned; a Function0 or Runnable result runs on disposal. */
    static final class Disposable {
        final Object key;
        final Object result;

        Disposable(Object key, Object result) {
            this.key = key;
            this.result = result;
        }

        void dispose() {
            if (result instanceof Function0) {
                ((Function0) result).invoke();
            } else if (result instanceof Runnable) {
                ((Runnable) result).run();
            }
        }
    }
}
