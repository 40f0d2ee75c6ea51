// Shared holder of static helpers: UI helpers of the UI toolkit stand-in.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UiHelpers {
    /** An RGB space seen under the D50 white point (Bradford adaptation), as conversions need. */
    public static ColorSpace adapt(ColorSpace space) {
        // A space that is not RGB fails this cast, while Compose's adapt returns such a space
        // unchanged.
        RgbColorSpace rgb = (RgbColorSpace) space;
        float[] toD50 = ColorSpaces.multiply(ColorSpaces.bradford(rgb.illuminant.whitePoint(), ColorSpaces.D50), rgb.toXyz);
        return new RgbColorSpace(-1, toD50, Illuminant.D50, rgb.curve);
    }

    public static Modifier materializeModifier(UiComposer composer, Modifier modifier) {
        // Returned as is, while Compose expands composed modifiers here.
        return modifier;
    }

    /**
     * A "button" node: onClick runs on a click, colours come from colors (ButtonStyles.DEFAULTS when
     * null or defaulted), its background has the shape's corners, and the content composed inside
     * gives its word. Default bits: 4 enabled (then true), 16 colors.
     */
    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, RoundedShape shape, ButtonColors colors,
            Object elevation, Object border, Object contentPadding, Function2 content, UiComposer composer, int changed,
            int defaults) {
        ButtonColors shown = (defaults & 16) != 0 || colors == null ? ButtonStyles.DEFAULTS : colors;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(() -> new UiNode("button"));
        } else {
            composer.useNode();
        }
        UiNode node = composer.node();
        node.onClick = onClick;
        node.modifier = modifier;
        node.enabled = (defaults & 4) != 0 || enabled;
        // A disabled button keeps these colours, while Compose switches to the disabled ones.
        node.background = (int) (shown.container >>> 32);
        node.shape = shape;
        node.textColor = (int) (shown.content >>> 32);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
