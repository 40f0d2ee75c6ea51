/*
 * Emits a full-size box containing a column of at most 360 width: a title text, a spacer and four
 * rounded 50-corner buttons. The first button calls `title` directly, and the second calls a
 * remembered ContentLambda built from `info`, `body` and a remembered ContentSlot. The last two
 * call `primary` and `secondary`. The function follows Compose's restart-group pattern: it tracks
 * changed parameters in `bits`, skips the body when nothing changed, and registers a
 * RecomposeBlock to rerun itself with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class PhoneRotatorUi {
    public static final RoundedShape cardShape;

    static {
        RoundedShape shape = ShapeDefaults.Default;
        CornerSize corner = new CornerSize(50.0F);
        cardShape = new RoundedShape(corner, corner, corner, corner);
    }

    public static final void PhoneRotatorScreen(
            ContentInfoWrapper info,
            Function0 title,
            Function0 body,
            Function0 primary,
            Function0 secondary,
            Composer composer,
            int changed) {
        // These calls throw NullPointerException if any callback is null.
        title.getClass();
        body.getClass();
        primary.getClass();
        secondary.getClass();
        composer.startGroup(255232273);
        // Each parameter gets a 3-bit slot in the changed flags: info 4/2, title 32/16, body
        // 256/128, primary 2048/1024, secondary 16384/8192 and a null sixth slot 131072/65536. The
        // higher value means changed and the lower means same.
        int bits = changed
                | (composer.changed(info) ? 4 : 2)
                | (composer.changedInstance(title) ? 32 : 16)
                | (composer.changedInstance(body) ? 256 : 128)
                | (composer.changedInstance(primary) ? 2048 : 1024)
                | (composer.changedInstance(secondary) ? 16384 : 8192)
                | (composer.changedInstance(null) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the low bit of each slot. The body is skipped only when
        // that masked value equals 0x12492, meaning all six slots read "same" and bit 0 is clear.
        if (composer.shouldExecute(bits & 1, (0x12493 & bits) != 74898)) {
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            // On first composition the ContentSlot is created from `info.intValue()` and
            // remembered, so later recompositions reuse the same instance.
            if (remembered == empty) {
                int initial = info.intValue();
                ContentSlot created = new ContentSlot(initial);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            ContentSlot slot = (ContentSlot) remembered;
            Modifier rootModifier = ModifierWrappers.wrap(Sizes.FULL);
            ColumnPolicy boxPolicy = Boxes.boxPolicy(Alignments.BOX_DEFAULT, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalScope();
            Modifier boxModifier = UiHelpers.materializeModifier(composer, rootModifier);
            NodeFactories.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            composer.startDefaults();
            // Creates the box node on first composition and reuses the existing node afterwards;
            // the following updates apply the policy, locals, key hash and modifier to it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterRef setPolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            Updater.update(composer, setPolicy, boxPolicy);
            SetterRef setLocals = ComposeNodeFactory.SET_LOCALS;
            Updater.update(composer, setLocals, locals);
            Integer integer = hashCode;
            SetterRef setKeyHash = ComposeNodeFactory.SET_KEY_HASH;
            Updater.updateKeyHash(composer, integer, setKeyHash);
            SetterBlock setNode = ComposeNodeFactory.SET_NODE;
            Updater.updateNode(composer, setNode);
            SetterRef setModifier = ComposeNodeFactory.SET_MODIFIER;
            Updater.update(composer, setModifier, boxModifier);
            Modifier columnModifier =
                    Paddings.pad(Sizes.maxWidth(360.0F), 32.0F, 0.0F, 2);
            Alignment alignment = Alignments.COLUMN_DEFAULT;
            ColumnMeasurePolicy columnPolicy =
                    Boxes.policy(
                            new Arrangement(new ArrangementSpacing(0)),
                            alignment,
                            composer,
                            54);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            Modifier materializedColumn = UiHelpers.materializeModifier(composer, columnModifier);
            composer.startDefaults();
            // Same create-or-reuse step for the column node nested in the box.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, setPolicy, columnPolicy);
            Updater.update(composer, setLocals, columnLocals);
            Updater.updateKeyHash(composer, columnHash, setKeyHash);
            Updater.updateNode(composer, setNode);
            Updater.update(composer, setModifier, materializedColumn);
            long titleSize = Updater.textSize(36);
            TextStyle titleStyle = TextStyle.TITLE;
            TextViews.text("Phone Rotator", null, Colors.TEXT, titleSize, titleStyle, null,
                    0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1597830, 0, 262058);
            Updater.spacer(composer, Sizes.sized(Spacing.ROOT, 8.0F));
            Dimension base = Sizes.DEFAULT;
            Modifier titleButtonModifier =
                    Sizes.sized(base, 88.0F);
            Function2 titleContent = Composables.titleContent;
            RoundedShape shape = PhoneRotatorUi.cardShape;
            UiHelpers.button(title, titleButtonModifier, false, shape, null, null, null, null, titleContent,
                    composer,
                    bits >> 3 & 0xe | 0x30000c30, 500);
            // Forces the body lambda to be rebuilt when either body (256) or info (4) reads as
            // changed; otherwise the remembered lambda is reused.
            int invalid = ((bits & 0x380) == 256 ? 1 : 0)
                    | ((bits & 0xe) != 4 ? 0 : 1);
            Object bodyLambda = composer.rememberedValue();
            if (invalid != 0 || bodyLambda == empty) {
                bodyLambda = new ContentLambda(info, body, slot, 5);
                composer.updateRememberedValue(bodyLambda);
            }
            Function0 bodyAction = (Function0) bodyLambda;
            Modifier bodyModifier =
                    Sizes.sized(base, 88.0F);
            ButtonColors theme = ButtonStyles.DEFAULTS;
            UiHelpers.button(bodyAction, bodyModifier, false, shape,
                    ButtonStyles.colors(Colors.container(composer), Colors.content(composer), composer),
                    null, null, null,
                    Composables.composableLambda(-2059368434,
                            new SlotLambda(1, slot),
                            composer),
                    composer, 805309488, 484);
            UiHelpers.button(primary, Sizes.sized(base, 62.0F), false, shape,
                    ButtonStyles.colors(
                            Colors.container(composer),
                            Colors.content(composer),
                            composer),
                    null, null, null,
                    Composables.primaryContent,
                    composer,
                    bits >> 9 & 0xe | 0x30000c30, 484);
            UiHelpers.button(secondary, Sizes.sized(base, 62.0F), false, shape,
                    ButtonStyles.colors(
                            Colors.container(composer),
                            Colors.content(composer),
                            composer),
                    null, null, null,
                    Composables.secondaryContent,
                    composer,
                    bits >> 12 & 0xe | 0x30000c30, 484);
            composer.startReplaceableGroup(1917981357);
            composer.endNode(false);
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition reruns this function with the original arguments and changed flags.
            scope.block = new RecomposeBlock(info, title, body, primary, secondary, changed);
        }
    }
}
