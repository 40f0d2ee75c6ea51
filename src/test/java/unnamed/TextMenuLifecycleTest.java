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

    public static class HostActivity extends Activity {
    }

    private FrameLayout root;

    private Activity host() {
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        return activity;
    }

    private View attached() {
        View view = new View(root.getContext());
        root.addView(view, 40, 40);
        return view;
    }

    @Test
    public void fontWeightChecksRangeAndOrders() {
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(0));
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(1001));
        assertTrue(FontWeight.Normal.compareTo(FontWeight.Bold) < 0);
        assertTrue(FontWeight.Bold.compareTo(FontWeight.Medium) > 0);
        assertEquals(0, FontWeight.SemiBold.compareTo(new FontWeight(600)));
        assertEquals(FontWeight.Bold, new FontWeight(700));
        assertNotEquals(FontWeight.Normal, FontWeight.Medium);
        assertSame(FontWeight.SemiBold, FontWeight.SemiBoldAlias);
    }

    @Test
    public void listenerSpanCallsItsListener() {
        int[] clicks = {0};
        SpannableString text = new SpannableString("link");
        text.setSpan(new ListenerSpan(() -> clicks[0]++), 0, 4, 0);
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
        child.config.values.put(SemanticsActions.onTranslated, new ActionValue((Function1) t -> {
            received[0] = ((StyledText) t).text;
            return true;
        }));
        LongSparseArray<ViewTranslationResponse> responses = new LongSparseArray<>();
        responses.put(1, response(view, "ignored: no action"));
        responses.put(2, response(view, "Hallo"));
        responses.put(9, response(view, "ignored: no node"));
        ComposeUtils.applyTranslations(new AccessibilityBridge(rootNode), responses);
        assertEquals("Hallo", received[0]);
    }

    @Test
    public void anchoredPopupHelperBothModes() {
        Activity activity = host();
        View menuView = attached();
        View actionButton = attached();
        gm0 menu = new gm0();
        menu.items.add("Share");
        i2 presenter = new i2(menu, menuView);
        gf1 sub = new gf1(menu, new gf1.Item(0));
        sub.items.add("Mail");
        // Mode 0, not an action button: the anchor is the overflow button, else the menu view.
        AnchoredPopupHelper helper = new AnchoredPopupHelper(presenter, activity, sub, actionButton);
        assertSame(menuView, helper.e);
        presenter.l = attached();
        assertSame(presenter.l, new AnchoredPopupHelper(presenter, activity, sub, actionButton).e);
        assertSame(actionButton, new AnchoredPopupHelper(presenter, activity, new gf1(menu, new gf1.Item(32)), actionButton).e);
        presenter.w = helper;
        helper.show();
        assertSame(presenter.z, helper.i.callback);
        assertTrue(helper.i.window.isShowing());
        helper.dismiss();
        assertNull(presenter.w);
        assertNull(helper.i);
        // The presenter callback closed the parent menu, not all menus.
        assertTrue(menu.closed);
        assertFalse(menu.closedAll);

        // Mode 1 (overflow): gravity END, anchored on the given view; dismissal closes all menus.
        AnchoredPopupHelper overflow = new AnchoredPopupHelper(presenter, activity, menu, presenter.l);
        assertEquals(Gravity.END, overflow.f);
        assertSame(presenter.l, overflow.e);
        presenter.v = overflow;
        overflow.show();
        assertSame(presenter.z, overflow.i.callback);
        overflow.dismiss();
        assertNull(presenter.v);
        assertTrue(menu.closedAll);
    }

    @Test
    public void dialogItemClickCallsListenerThenDismisses() {
        Activity activity = host();
        Dialog dialog = new Dialog(activity);
        i3 controller = new i3(dialog);
        f3 params = new f3(activity);
        params.items = new CharSequence[]{"Red", "Green"};
        Object[] seen = new Object[3];
        params.h = (DialogInterface d, int which) -> {
            seen[0] = d;
            seen[1] = which;
            seen[2] = dialog.isShowing();
        };
        params.a(controller);
        dialog.show();
        controller.listView.performItemClick(null, 1, 1L);
        assertArrayEquals(new Object[]{dialog, 1, true}, seen);
        assertFalse(dialog.isShowing());
        // Single choice: the dialog stays open.
        params.i = true;
        dialog.show();
        controller.listView.performItemClick(null, 0, 0L);
        assertEquals(0, seen[1]);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void performReceiveContentConsumedUnchangedPartial() {
        View view = new View(RuntimeEnvironment.getApplication());
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", "hello"), ContentInfo.SOURCE_CLIPBOARD).build();
        ContentInfoCompat payload = new ContentInfoCompat(new ContentInfoWrapper(info));
        assertSame(payload, ReceiveContentSupport.performReceiveContent(view, payload));
        view.setOnReceiveContentListener(new String[]{"text/*"}, (v, p) -> null);
        assertArrayEquals(new String[]{"text/*"}, ReceiveContentSupport.getMimeTypes(view));
        assertNull(ReceiveContentSupport.performReceiveContent(view, payload));
        view.setOnReceiveContentListener(new String[]{"text/*"},
                (v, p) -> new ContentInfo.Builder(p).setClip(ClipData.newPlainText("label", "rest")).build());
        ContentInfoCompat rest = ReceiveContentSupport.performReceiveContent(view, payload);
        assertNotSame(payload, rest);
        assertEquals("rest", rest.wrapper.toContentInfo().getClip().getItemAt(0).getText().toString());
    }

    @Test
    public void processLifecycleFollowsMainActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        f11 owner = f11.attach(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList(jh0.ON_CREATE, jh0.ON_START), owner.i.events);
        controller.resume();
        assertEquals(Arrays.asList(jh0.ON_CREATE, jh0.ON_START, jh0.ON_RESUME), owner.i.events);
        // A resume within 700 ms of a pause cancels the pending ON_PAUSE.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(jh0.ON_CREATE, jh0.ON_START, jh0.ON_RESUME), owner.i.events);
        controller.pause().stop();
        assertFalse(owner.i.events.contains(jh0.ON_STOP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(Arrays.asList(jh0.ON_CREATE, jh0.ON_START, jh0.ON_RESUME, jh0.ON_PAUSE, jh0.ON_STOP), owner.i.events);
        controller.restart();
        assertEquals(jh0.ON_START, owner.i.events.get(owner.i.events.size() - 1));
    }
}
