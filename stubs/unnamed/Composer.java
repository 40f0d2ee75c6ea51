// Stand-in for the UI toolkit's composer, under the name the home screen uses; the app creates it.
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

public class Composer extends UiComposer {
    public Composer(ViewGroup host, Function2 content) {
        super(host, content);
    }
}
