// Stand-in for the UI toolkit's layout node: one node of the tree a pass builds, shown as plain
// Android views (Android does the measuring and drawing).
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public class UiNode {
    public final ArrayList<UiNode> children = new ArrayList<>();
    public String kind = "layout";
    public Object measurePolicy;
    public UiModifier modifier;
    public Object locals;
    public CharSequence text;
    public Integer textColor;
    public float textSizeSp;
    public boolean bold;
    public Integer background;
    /** The background's rounded corners, or null for a plain rectangle. */
    public RoundedShape shape;
    public Function0 onClick;
    public boolean enabled = true;
    public View view;
    public int widthDp;
    public int heightDp;
    public boolean fillWidth;
    public boolean fillHeight;
    public float weight;
    public int padLeft;
    public int padTop;
    public int padRight;
    public int padBottom;

    public UiNode() {
    }

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** Builds the Android views of this node and its children. */
    public View render(Context context) {
        if (modifier != null) {
            modifier.applyTo(this);
        }
        View result;
        switch (kind) {
            case "text":
                TextView textView = new TextView(context);
                styleText(textView, text);
                result = textView;
                break;
            case "button":
                Button button = new Button(context);
                button.setAllCaps(false);
                styleText(button, word());
                button.setEnabled(enabled);
                result = button;
                break;
            case "spacer":
                result = new View(context);
                break;
            case "view":
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                result = view;
                break;
            default:
                ViewGroup group;
                // Only columns and frames exist here: any node kind other than layout becomes a
                // vertical column, and a layout without a vertical policy becomes a FrameLayout
                // that stacks its children, where a Compose row places them side by side.
                if (!kind.equals("layout") || measurePolicy instanceof LayoutPolicy && ((LayoutPolicy) measurePolicy).vertical()) {
                    LinearLayout linear = new LinearLayout(context);
                    linear.setOrientation(LinearLayout.VERTICAL);
                    group = linear;
                } else {
                    group = new FrameLayout(context);
                }
                for (UiNode child : children) {
                    View childView = child.render(context);
                    group.addView(childView, child.params(group, context));
                }
                result = group;
        }
        if (background != null && shape != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(background);
            float topStart = px(context, shape.topStart.size);
            float topEnd = px(context, shape.topEnd.size);
            float bottomEnd = px(context, shape.bottomEnd.size);
            float bottomStart = px(context, shape.bottomStart.size);
            drawable.setCornerRadii(new float[]{topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart});
            result.setBackground(drawable);
        } else if (background != null) {
            result.setBackgroundColor(background);
        }
        if (onClick != null) {
            result.setOnClickListener(clicked -> onClick.invoke());
        }
        result.setPadding(px(context, padLeft), px(context, padTop), px(context, padRight), px(context, padBottom));
        return result;
    }

    private void styleText(TextView textView, CharSequence value) {
        textView.setText(value);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        if (textSizeSp > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    private ViewGroup.LayoutParams params(ViewGroup parent, Context context) {
        int width = fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : widthDp > 0 ? px(context, widthDp) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : heightDp > 0 ? px(context, heightDp) : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, weight > 0 ? 0 : height, weight);
            return params;
        }
        return new FrameLayout.LayoutParams(width, height);
    }

    private static int px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A button's word: the texts of the nodes inside it. */
    public String word() {
        StringBuilder builder = new StringBuilder();
        for (UiNode child : children) {
            String part = child.kind.equals("text") ? String.valueOf(child.text) : child.word();
            if (!part.isEmpty()) {
                builder.append(builder.length() > 0 ? " " : "").append(part);
            }
        }
        return builder.toString();
    }

    /** Every text and button word in order, one a line. */
    public String describe() {
        StringBuilder builder = new StringBuilder();
        describe(builder);
        return builder.toString();
    }

    private void describe(StringBuilder builder) {
        if (kind.equals("text") || kind.equals("button")) {
            builder.append(kind.equals("text") ? text : "[" + word() + "]").append('\n');
            return;
        }
        for (UiNode child : children) {
            child.describe(builder);
        }
    }
}
