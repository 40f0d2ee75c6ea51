// Stand-in for Compose's AndroidPaint: a Compose paint over an android.graphics.Paint.
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Paint paint;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }
}
