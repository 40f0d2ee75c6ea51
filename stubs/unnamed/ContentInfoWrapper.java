// Stand-in for AndroidX ContentInfoCompat's platform wrapper (Compat31Impl); the home screen's one carries a plain int value instead.
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoWrapper {
    public final ContentInfo info;
    public final int value;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
        this.value = 0;
    }

    public ContentInfoWrapper(int value) {
        this.info = null;
        this.value = value;
    }

    /** The wrapped platform payload (null for an int-built wrapper). */
    public ContentInfo toContentInfo() {
        return info;
    }

    /** The int value (0 for a wrapped payload). */
    public int intValue() {
        return value;
    }
}
