// Stand-in for the UI toolkit's view-holding node state: an Android view put into the composition,
// into which the holder composes its content, with the locals of the place it sits in.
package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

public final class ViewHolderNode {
    public final ViewGroup view;
    private ParentContext context;
    private Function2 content;
    private UiComposer child;

    public final PropertySetter setHolder = (node, holder) -> node.view = ((ViewHolderNode) holder).view;
    public final PropertySetter setContext = (node, value) -> {
        context = (ParentContext) value;
        if (!context.holders.contains(this)) {
            context.holders.add(this);
        }
    };
    public final PropertySetter setContent = (node, value) -> content = (Function2) value;

    public ViewHolderNode(ViewGroup view) {
        this.view = view;
    }

    /** Composes the latest content into the view, under the locals of the holder's place. */
    void recompose() {
        if (child == null) {
            child = new UiComposer(view, (composer, changed) -> {
                provideAll((UiComposer) composer, context.locals);
                return content.invoke(composer, changed);
            });
        }
        child.compose();
    }

    private static void provideAll(UiComposer composer, LocalMap locals) {
        if (locals != null && locals.key != null) {
            provideAll(composer, locals.parent);
            composer.provide(locals.key, locals.value);
        }
    }

    /** Drops the content's composition and takes the view out of the shown views. */
    void release() {
        // Nothing the child composition remembered is disposed here, while Compose disposes the
        // effects of a released composition.
        child = null;
        view.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
