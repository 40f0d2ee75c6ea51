/*
 * Exercises ComposeUtils' render functions with a small composer that builds UiNodes and mirrors
 * them as views inside a FrameLayout. Each test composes once and checks the node tree through
 * describe() and the views through the frame. It then changes some state and idles the main
 * looper, so deferred updates and cleanup run before it checks again. Content lambdas are Java
 * lambdas cast to raw Kotlin function types, and text() emits the single text node each one shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ComposeFunctionsTest {
    /**
     * Host view for a test's composer; shown() reads the root node's view out of it.
     */
    private final FrameLayout frame = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * Emits a text node holding String.valueOf(value) and returns Unit, since a Kotlin content
     * lambda has to return it.
     */
    private static Object text(Object composer, Object value) {
        ((UiComposer) composer).emit(new UiNode("text")).text = String.valueOf(value);
        return Unit.INSTANCE;
    }

    /**
     * A navigation entry whose destination is built with the flag true and whose content shows
     * word as text.
     */
    private static NavEntry dialogEntry(String word) {
        return new NavEntry(new DestinationNode(true, (Function2) (entry, composer) -> text(composer, word)));
    }

    /** The views of the root node, as shown in the frame. */
    private ViewGroup shown() {
        // The composer places the root node's view as the frame's only child.
        return (ViewGroup) frame.getChildAt(0);
    }

    @Test
    public void sequenceListSwitchesFromCurrentToTargetContent() {
        StateTransition transition = new StateTransition("A1");
        Function1 transform = scope -> new TransformSpec(null);
        // The content key is the state without its first letter: A1 gives 1, while B2 and C2 both
        // give 2.
        Function1 contentKey = state -> ((String) state).substring(1);
        ComposableLambda content = new ComposableLambda(0, false, (Function4<Object, Object, Object, Object, Object>) (scope, state, c, changed) -> text(c, state));
        Composer composer = new Composer(frame, (Function2) (c, changed) -> {
            ComposeUtils.renderSequenceList(transition, EmptyModifier.INSTANCE, transform, new ContentAlignment(), contentKey, content, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        // The first composition shows only the current state's content.
        composer.compose();
        assertEquals("A1\n", composer.root.describe());

        // A target with another content key: both contents while switching, then only the target's.
        transition.targetState.setValue("B2");
        composer.compose();
        // The outgoing content comes first in the tree and the incoming one after it.
        assertEquals("A1\nB2\n", composer.root.describe());
        // Idling the main looper is what settles the switch, so currentState only changes after
        // this call.
        ShadowLooper.idleMainLooper();
        assertEquals("B2", transition.currentState.value());
        assertEquals("B2\n", composer.root.describe());
        // The view tree mirrors the node tree: the root's first child group holds the text view.
        assertEquals("B2", ((TextView) ((ViewGroup) shown().getChildAt(0)).getChildAt(0)).getText().toString());

        // A target with the same content key takes over that key's slot: never two contents.
        transition.targetState.setValue("C2");
        // C2 has the same key, 2, as B2, so its content replaces B2's in place even before
        // currentState moves.
        composer.compose();
        assertEquals("C2\n", composer.root.describe());
        ShadowLooper.idleMainLooper();
        assertEquals("C2", transition.currentState.value());
        assertEquals("C2\n", composer.root.describe());
    }

    @Test
    public void itemListShowsStartedEntriesAndDismissesThroughNavigator() {
        // In inspection mode, entries that have not started are shown too.
        NavigatorHost preview = new NavigatorHost();
        NavEntry sketch = dialogEntry("Sketch");
        preview.navigate(sketch);
        // CREATED is below STARTED, so this entry is shown here only because inspection mode is
        // on.
        sketch.lifecycle.setCurrentState(LifecycleState.CREATED);
        Composer inspecting = new Composer(new FrameLayout(RuntimeEnvironment.getApplication()), (Function2) (c, changed) -> {
            ((UiComposer) c).provide(PreviewLocals.inspectionMode, true);
            ComposeUtils.renderItemList(preview, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        inspecting.compose();
        assertEquals("Sketch\n", inspecting.root.describe());

        NavigatorHost navigator = new NavigatorHost();
        NavEntry first = dialogEntry("First");
        NavEntry second = dialogEntry("Second");
        navigator.navigate(first);
        navigator.navigate(second);
        second.lifecycle.setCurrentState(LifecycleState.CREATED);
        Composer composer = new Composer(frame, (Function2) (c, changed) -> {
            ComposeUtils.renderItemList(navigator, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        composer.compose();
        // Only first shows, because second is held at CREATED.
        assertEquals("First\n", composer.root.describe());

        // Once its lifecycle reaches STARTED, the second dialog shows as well.
        second.lifecycle.setCurrentState(LifecycleState.STARTED);
        // The lifecycle change reaches the composition only after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals("First\nSecond\n", composer.root.describe());

        // A click on the first dialog's frame dismisses it through the navigator.
        assertTrue(shown().getChildAt(0).performClick());
        ShadowLooper.idleMainLooper();
        assertEquals("Second\n", composer.root.describe());
        // Dismissal removes the entry from the navigator's list, empties the transitioning set
        // once it completes, and moves the entry's lifecycle to DESTROYED.
        assertEquals(List.of(second), navigator.getState().entries.getValue());
        assertTrue(((Set<?>) navigator.getState().transitioning.getValue()).isEmpty());
        assertEquals(LifecycleState.DESTROYED, first.lifecycle.currentState);
    }

    @Test
    public void containerShowsHolderViewAndReleasesIt() {
        // The holder wraps a real view, and the container attaches that view under the frame's
        // root.
        ViewHolderNode holder = new ViewHolderNode(new FrameLayout(RuntimeEnvironment.getApplication()));
        MutableValue present = StateUtils.createState(true);
        LocalKey word = new LocalKey("none");
        Composer composer = new Composer(frame, (Function2) (c, changed) -> {
            UiComposer ui = (UiComposer) c;
            ui.provide(word, "Inside");
            if ((Boolean) present.getValue()) {
                // The holder's content sees the locals of the place the holder sits in.
                ComposeUtils.renderContainer(holder, EmptyModifier.INSTANCE, (Function2) (inner, innerChanged) -> text(inner, ((UiComposer) inner).consume(word)), ui, 0);
            }
            return Unit.INSTANCE;
        });
        composer.compose();
        // The holder view's parent is the root node's view itself.
        assertSame(shown(), holder.view.getParent());
        TextView inside = (TextView) ((ViewGroup) holder.view.getChildAt(0)).getChildAt(0);
        assertEquals("Inside", inside.getText().toString());

        // Dropping the container from the composition detaches the holder view and empties it,
        // once the main looper has run.
        present.setValue(false);
        ShadowLooper.idleMainLooper();
        assertNull(holder.view.getParent());
        assertEquals(0, holder.view.getChildCount());
    }

    @Test
    public void placeholderShowsClickTargetThatCallsAction() {
        int[] clicks = {0};
        Function0 action = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        Composer composer = new Composer(frame, (Function2) (c, changed) -> {
            ComposeUtils.renderPlaceholder(action, EmptyModifier.INSTANCE, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        composer.compose();
        // The placeholder describes itself as [] and is backed by a Button.
        assertEquals("[]\n", composer.root.describe());
        Button target = (Button) shown().getChildAt(0);
        // Each click calls the action once and the target stays clickable, so two clicks count 2.
        assertTrue(target.performClick());
        assertTrue(target.performClick());
        assertEquals(2, clicks[0]);
    }
}
