// Stand-in for the UI toolkit's small helpers: the entry host, local reads, the rectangle shape and
// remembered lambdas.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFactories {
    /** The label of an animated content switch's size animation. */
    public static final String defaultLabel = "ContentSize";

    /**
     * Shows a dialog entry: a layout node holding the content; with dismissOnClickOutside, a click
     * on the dialog's frame calls onDismiss.
     */
    public static void entryHost(Function0 onDismiss, boolean dismissOnClickOutside, Function2 content, UiComposer composer, int changed) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.constructor);
        } else {
            composer.useNode();
        }
        composer.node().onClick = dismissOnClickOutside ? onDismiss : null;
        content.invoke(composer, 0);
        composer.endGroup(true);
    }

    public static Object readLocal(LocalMap locals, LocalKey local) {
        return locals.read(local);
    }

    public static final Shape rectangleShape = Shapes.rounded(0.0F);

    public static ComposableLambda composableLambda(int key, Object block, UiComposer composer) {
        return Composables.composableLambda(key, block, composer);
    }
}
