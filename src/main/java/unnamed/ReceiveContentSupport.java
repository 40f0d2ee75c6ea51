/*
 * Wraps Android's receive-content APIs on a View, converting between ContentInfoCompat and the
 * platform ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentSupport {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo info = payload.wrapper.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo remaining = view.performReceiveContent(info);
        // Null means the view consumed all of the content.
        if (remaining == null) {
            return null;
        }
        // When the view hands back the same ContentInfo unchanged, the original payload is
        // returned instead of a new wrapper.
        if (remaining == info) {
            return payload;
        }
        return new ContentInfoCompat(new ContentInfoWrapper(remaining));
    }
}
