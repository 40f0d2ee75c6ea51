// Stand-in for the UI toolkit's restart block of renderContainer. Every pass reruns the whole
// root, so nothing reruns one function and its arguments need not be kept.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContainerRestart {
    public ContainerRestart(ViewHolderNode spec, UiModifier modifier, Function2 content, int changedFlags, int kind) {
    }
}
