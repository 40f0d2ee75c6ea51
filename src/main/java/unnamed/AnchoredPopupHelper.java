package unnamed;

import android.content.Context;
import android.view.View;

public final class AnchoredPopupHelper extends qm0 {

    public final i2 owner;
    public final int mode;

    /**
     * Mode 0 constructor. It passes false where the mode 1 constructor passes true.
     */
    public AnchoredPopupHelper(i2 popupView, Context context, gf1 window, View contentView) {
        super(context, window, contentView, false, 2130903073, 0);
        mode = 0;
        this.owner = popupView;
        // Unless bit 32 of window.A.x is set, the anchor is popupView.l, falling back to
        // popupView.k.
        if ((window.A.x & 32) != 32) {
            final View anchor = popupView.l;
            this.e = ((anchor == null) ? ((View) (popupView.k)) : anchor);
        }
        b3 callback = (b3) (this.h = popupView.z);
        wm0 presenter = this.i;
        // The callback reaches the presenter only if one already exists.
        if (presenter != null) {
            presenter.e(callback);
            return;
        }
    }

    @Override
    public final void c() {
        int mode = this.mode;
        i2 owner = this.owner;
        // Mode 0 clears owner.w on close. Mode 1 calls menu.c(true) when a menu exists and clears
        // owner.v.
        switch (mode) {
            case 0: {
                owner.w = null;
                super.c();
                return;
            }
            default: {
                gm0 menu = owner.f;
                if (menu != null) {
                    menu.c(true);
                }
                owner.v = null;
                super.c();
                return;
            }
        }
    }

    public AnchoredPopupHelper(i2 anchor, Context context, gm0 anchorWindow, View anchorView) {
        super(context, anchorWindow, anchorView, true, 2130903073, 0);
        mode = 1;
        this.owner = anchor;
        // 8388613 is Gravity.END.
        f = 8388613;
        b3 callback = (b3) (h = anchor.z);
        wm0 presenter = i;
        if (presenter != null) {
            presenter.e(callback);
            return;
        }
    }
}
