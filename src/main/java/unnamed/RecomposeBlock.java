// Reruns the home screen with the arguments of its last pass.
package unnamed;

import kotlin.Unit;

public final class RecomposeBlock implements Fn2 {
    public final ContentInfoWrapper info;
    public final Continuation2 title;
    public final Continuation2 body;
    public final Continuation2 primary;
    public final Continuation2 secondary;
    public final int changed;

    public RecomposeBlock(ContentInfoWrapper info, Continuation2 title, Continuation2 body, Continuation2 primary,
            Continuation2 secondary, int changed) {
        this.info = info;
        this.title = title;
        this.body = body;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PhoneRotatorUi.PhoneRotatorScreen(info, title, body, primary, secondary, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
