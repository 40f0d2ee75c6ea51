// Stand-in for the UI toolkit's composer, under the name ViewBinder uses.
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

public class pn extends Composer {
    public pn(ViewGroup host, Function2 content) {
        super(host, content);
    }
}
