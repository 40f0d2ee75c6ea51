// Stand-in for Compose's translation helper for API 31+ (ViewTranslationResponse access).
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public final class TranslationCompat {
    /** The response's translated text value, or null when it holds none. */
    public static TranslationResponseValue getTextValue(ViewTranslationResponse response) {
        if (!response.getKeys().contains(ViewTranslationRequest.ID_TEXT)) {
            return null;
        }
        return response.getValue(ViewTranslationRequest.ID_TEXT);
    }
}
