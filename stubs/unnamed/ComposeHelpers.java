// Stand-in for the UI toolkit's helpers: the saveable state holder, coroutine start and the pager.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    /** A remembered holder that keeps each key's content state apart. */
    public static SaveableHolder rememberStateHolder(UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            // Held only by remember; Compose's holder uses rememberSaveable, so its state also
            // survives activity re-creation.
            remembered = new SaveableHolder();
            composer.updateRememberedValue(remembered);
        }
        return (SaveableHolder) remembered;
    }

    /** Runs block(receiver, completion) at once: its value, or COROUTINE_SUSPENDED if it resumes completion later. */
    public static Object startCoroutine(Object receiver, Continuation completion, Function2 block) {
        // Kotlin's startCoroutine returns nothing and resumes through the context's interceptor;
        // this stub calls the block in place.
        return block.invoke(receiver, completion);
    }

    /**
     * A vertical pager: a "pager" node showing pageSize.count pages from the state's index on, each
     * page pageSize.size dp high and in a movable group keyed by its item index.
     */
    public static void pager(UiModifier modifier, ListScrollState state, PageSize pageSize, Object contentPadding,
            ItemAlignment alignment, Object flingBehavior, boolean reverseLayout, Object key, Function1 content,
            UiComposer composer, int changed) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(() -> new UiNode("pager"));
        } else {
            composer.useNode();
        }
        composer.node().modifier = modifier;
        ListItemScope scope = new ListItemScope();
        content.invoke(scope);
        // Like a real pager, the first page shown is never past the last one.
        int first = Math.min((Integer) state.getValue(), Math.max(0, scope.items.size() - 1));
        int end = Math.min(scope.items.size(), first + pageSize.count);
        for (int i = first; i < end; i++) {
            composer.startMovableGroup(-1, 0, i, null);
            if (composer.inserting) {
                composer.createNode(NodeSetters.constructor);
            } else {
                composer.useNode();
            }
            UiNode page = composer.node();
            page.fillWidth = true;
            page.heightDp = Math.round(pageSize.size);
            scope.items.get(i).invoke(composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(true);
    }
}
