// Stand-in for the UI toolkit's saveable state holder: keeps the state of each key's content in
// its own keyed group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaveableHolder {
    public void provide(Object key, Function2 content, UiComposer composer) {
        composer.startMovableGroup(-1198538093, 0, key, null);
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
