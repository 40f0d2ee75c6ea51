// Stand-in for AndroidX ContentInfoCompat's platform wrapper (Compat31Impl); also carries a plain int value.
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoWrapper {
    public final ContentInfo info;
    public final int value;

    public ContentInfoWrapper(ContentInfo info) {
        this.info = info;
        this.value = info.getFlags();
    }

    public ContentInfoWrapper(int value) {
        this.info = null;
        this.value = value;
    }

    /** The wrapped platform payload (null for an int-built wrapper). */
    public ContentInfo toContentInfo() {
        return info;
    }

    /** The int value; for a wrapped payload, its flags. */
    public int intValue() {
        return value;
    }
}
