// Stand-in for the UI toolkit's composer, under the name ViewBinder uses.
package unnamed;

import android.view.ViewGroup;

public class pn extends Composer {
    public pn(ViewGroup host, Fn2 content) {
        super(host, content);
    }
}
