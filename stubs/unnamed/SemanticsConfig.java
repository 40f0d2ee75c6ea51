// Stand-in for Compose's SemanticsConfiguration: the semantics entries of a node by key.
package unnamed;

import java.util.HashMap;

public final class SemanticsConfig {
    public final HashMap<SemanticsKey, Object> values = new HashMap<>();
}
