// Stand-in for the UI toolkit's card: a "card" node holding its content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Cards {
    /** Colour 0 means the scheme's background colour. */
    public static void card(UiModifier modifier, RoundedShape shape, long color, Function2 content, UiComposer composer,
            int changed, int defaults) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(() -> new UiNode("card"));
        } else {
            composer.useNode();
        }
        UiNode node = composer.node();
        node.modifier = modifier;
        long shown = color != 0 ? color : ((ColorPalette) composer.consume(ThemeLocals.colors)).background;
        node.background = (int) (shown >>> 32);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
