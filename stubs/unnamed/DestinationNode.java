// Stand-in for AndroidX navigation's dialog destination: its options and its content, a block
// called with (entry, composer).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DestinationNode extends Destination {
    /** The dialog's options: whether a click on the dialog's frame dismisses it. */
    public final boolean options;
    public final Function2 content;

    public DestinationNode(boolean options, Function2 content) {
        this.options = options;
        this.content = content;
    }
}
