/*
 * Runs under Robolectric to check text, menu, dialog, content and lifecycle code against real
 * Android framework classes. host builds a started activity with a FrameLayout root, and attached
 * adds views to that root. attached therefore only works after host has run. Each test builds its
 * own objects, drives them through framework calls such as performItemClick, span clicks or
 * activity controller steps, and asserts on the resulting fields or recorded callbacks.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.LongSparseArray;
import android.view.ContentInfo;
import android.view.Gravity;
import android.view.View;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TextMenuLifecycleTest {

    /**
     * A bare activity that Robolectric can build and start.
     */
    public static class HostActivity extends Activity {
    }

    private FrameLayout root;

    private Activity host() {
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Stored in root, which attached relies on.
        root = new FrameLayout(activity);
        activity.setContentView(root);
        return activity;
    }

    private View attached() {
        View view = new View(root.getContext());
        // Adding to the activity's root attaches the view to a window, which the popup anchors
        // need.
        root.addView(view, 40, 40);
        return view;
    }

    @Test
    public void fontWeightChecksRangeAndOrders() {
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(0));
        // Weights outside 1..1000 are rejected.
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(1001));
        assertTrue(FontWeight.Normal.compareTo(FontWeight.Bold) < 0);
        assertTrue(FontWeight.Bold.compareTo(FontWeight.Medium) > 0);
        assertEquals(0, FontWeight.SemiBold.compareTo(new FontWeight(600)));
        assertEquals(FontWeight.Bold, new FontWeight(700));
        assertNotEquals(FontWeight.Normal, FontWeight.Medium);
        // The alias is the same instance, not just an equal one.
        assertSame(FontWeight.SemiBold, FontWeight.SemiBoldAlias);
    }

    @Test
    public void listenerSpanCallsItsListener() {
        int[] clicks = {0};
        SpannableString text = new SpannableString("link");
        text.setSpan(new ListenerSpan(() -> clicks[0]++), 0, 4, 0);
        // The span is found as a ClickableSpan, and onClick runs the listener.
        ClickableSpan span = text.getSpans(0, 4, ClickableSpan.class)[0];
        span.onClick(new View(RuntimeEnvironment.getApplication()));
        assertEquals(1, clicks[0]);
    }

    @Test
    public void autofillDataTypeAndCreatePaint() {
        AutofillDataType text = new AutofillDataType(View.AUTOFILL_TYPE_TEXT);
        assertEquals(text, new AutofillDataType(View.AUTOFILL_TYPE_TEXT));
        assertNotEquals(text, new AutofillDataType(View.AUTOFILL_TYPE_DATE));
        assertEquals(Integer.hashCode(View.AUTOFILL_TYPE_TEXT), text.hashCode());
        // toString prints the Android autofill type under the name AndroidContentDataType.
        assertEquals("AndroidContentDataType(androidAutofillType=1)", text.toString());
        // createPaint: anti-alias, bitmap filtering and dithering.
        assertEquals(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG, ComposeUtils.createPaint().paint.getFlags() & 7);
    }

    private static ViewTranslationResponse response(View view, String text) {
        TranslationResponseValue value = new TranslationResponseValue.Builder(TranslationResponseValue.STATUS_SUCCESS).setText(text).build();
        return new ViewTranslationResponse.Builder(view.getAutofillId()).setValue(ViewTranslationRequest.ID_TEXT, value).build();
    }

    @Test
    public void applyTranslationsReachesOnTranslated() {
        View view = new View(host());
        SemanticsNode rootNode = new SemanticsNode(1);
        SemanticsNode child = new SemanticsNode(2);
        rootNode.children.add(child);
        String[] received = {null};
        // Only the child has an onTranslated action, and it records the text it receives.
        child.config.values.put(SemanticsActions.onTranslated, new ActionValue((Function1) t -> {
            received[0] = ((StyledText) t).text;
            return true;
        }));
        LongSparseArray<ViewTranslationResponse> responses = new LongSparseArray<>();
        responses.put(1, response(view, "ignored: no action"));
        responses.put(2, response(view, "Hallo"));
        // Ids 1 and 9 show that a node without the action, or with no node at all, is skipped.
        responses.put(9, response(view, "ignored: no node"));
        ComposeUtils.applyTranslations(new AccessibilityBridge(rootNode), responses);
        assertEquals("Hallo", received[0]);
    }

    @Test
    public void anchoredPopupHelperBothModes() {
        Activity activity = host();
        View menuView = attached();
        View actionButton = attached();
        MenuBuilder menu = new MenuBuilder();
        menu.items.add("Share");
        ActionMenuPresenter presenter = new ActionMenuPresenter(menu, menuView);
        SubMenuBuilder sub = new SubMenuBuilder(menu, new SubMenuBuilder.Item(0));
        sub.items.add("Mail");
        // Mode 0, not an action button: the anchor is the overflow button, else the menu view.
        AnchoredPopupHelper helper = new AnchoredPopupHelper(presenter, activity, sub, actionButton);
        assertSame(menuView, helper.anchorView);
        presenter.overflowButton = attached();
        assertSame(presenter.overflowButton, new AnchoredPopupHelper(presenter, activity, sub, actionButton).anchorView);
        // With Item(32) the helper anchors on actionButton itself.
        assertSame(actionButton, new AnchoredPopupHelper(presenter, activity, new SubMenuBuilder(menu, new SubMenuBuilder.Item(32)), actionButton).anchorView);
        presenter.actionButtonPopup = helper;
        helper.show();
        assertSame(presenter.popupPresenterCallback, helper.popup.callback);
        assertTrue(helper.popup.window.isShowing());
        helper.dismiss();
        assertNull(presenter.actionButtonPopup);
        assertNull(helper.popup);
        // The presenter callback closed the parent menu, not all menus.
        assertTrue(menu.closed);
        assertFalse(menu.closedAll);

        // Mode 1 (overflow): gravity END, anchored on the given view; dismissal closes all menus.
        AnchoredPopupHelper overflow = new AnchoredPopupHelper(presenter, activity, menu, presenter.overflowButton);
        assertEquals(Gravity.END, overflow.dropDownGravity);
        assertSame(presenter.overflowButton, overflow.anchorView);
        presenter.overflowPopup = overflow;
        overflow.show();
        assertSame(presenter.popupPresenterCallback, overflow.popup.callback);
        overflow.dismiss();
        assertNull(presenter.overflowPopup);
        assertTrue(menu.closedAll);
    }

    @Test
    public void dialogItemClickCallsListenerThenDismisses() {
        Activity activity = host();
        Dialog dialog = new Dialog(activity);
        AlertController controller = new AlertController(dialog);
        AlertParams params = new AlertParams(activity);
        params.items = new CharSequence[]{"Red", "Green"};
        Object[] seen = new Object[3];
        params.onClickListener = (DialogInterface d, int which) -> {
            seen[0] = d;
            seen[1] = which;
            seen[2] = dialog.isShowing();
        };
        // apply wires the items and the listener into the controller's list view.
        params.apply(controller);
        dialog.show();
        controller.listView.performItemClick(null, 1, 1L);
        // The listener sees the dialog, the position and a dialog that is still showing, so it
        // runs before the dismissal.
        assertArrayEquals(new Object[]{dialog, 1, true}, seen);
        assertFalse(dialog.isShowing());
        // Single choice: the dialog stays open.
        params.isSingleChoice = true;
        dialog.show();
        controller.listView.performItemClick(null, 0, 0L);
        assertEquals(0, seen[1]);
        // In single-choice mode a click updates the selection without dismissing.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void performReceiveContentConsumedUnchangedPartial() {
        View view = new View(RuntimeEnvironment.getApplication());
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", "hello"), ContentInfo.SOURCE_CLIPBOARD).build();
        ContentInfoCompat payload = new ContentInfoCompat(new ContentInfoWrapper(info));
        // With no listener set, the payload comes back unchanged.
        assertSame(payload, ReceiveContentSupport.performReceiveContent(view, payload));
        view.setOnReceiveContentListener(new String[]{"text/*"}, (v, p) -> null);
        assertArrayEquals(new String[]{"text/*"}, ReceiveContentSupport.getMimeTypes(view));
        // A listener that returns null has consumed everything, so the result is null.
        assertNull(ReceiveContentSupport.performReceiveContent(view, payload));
        view.setOnReceiveContentListener(new String[]{"text/*"},
                (v, p) -> new ContentInfo.Builder(p).setClip(ClipData.newPlainText("label", "rest")).build());
        ContentInfoCompat rest = ReceiveContentSupport.performReceiveContent(view, payload);
        // A partial consumption returns a new wrapper holding only the remaining clip.
        assertNotSame(payload, rest);
        assertEquals("rest", rest.wrapper.toContentInfo().getClip().getItemAt(0).getText().toString());
    }

    @Test
    public void processLifecycleFollowsMainActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        // Attaching after create and start replays ON_CREATE and ON_START.
        ProcessLifecycleOwner owner = ProcessLifecycleOwner.attach(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START), owner.registry.events);
        controller.resume();
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), owner.registry.events);
        // A resume within 700 ms of a pause cancels the pending ON_PAUSE.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), owner.registry.events);
        controller.pause().stop();
        // ON_STOP waits until ON_PAUSE is dispatched.
        assertFalse(owner.registry.events.contains(LifecycleEvent.ON_STOP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // After the delay, ON_PAUSE and ON_STOP are dispatched in order.
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME, LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), owner.registry.events);
        controller.restart();
        // Restarting the activity dispatches ON_START again.
        assertEquals(LifecycleEvent.ON_START, owner.registry.events.get(owner.registry.events.size() - 1));
    }
}
