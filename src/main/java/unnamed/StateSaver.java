/*
 * Holds a pair of save and restore functions. save checks the output before returning it, while
 * restore passes the saved form to the restore function unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Turns a value into something a Bundle can hold and back (Compose's Saver). save runs the save
 * function and checks its result with ComposeUtils.isBundleSafe; restore runs the restore
 * function.
 */
public final class StateSaver {
    public final Function2 saveFunction;
    public final Function1 restoreFunction;

    /** kind: the saver kind; every saver in the code is the plain kind 0. */
    public StateSaver(int kind, Function2 saveFunction, Function1 restoreFunction) {
        this.saveFunction = saveFunction;
        this.restoreFunction = restoreFunction;
    }

    public Object save(Object value) {
        // The saver itself is passed as the first argument.
        Object saved = saveFunction.invoke(this, value);
        // A null result passes unchecked; any other result the Bundle cannot hold fails here, at
        // save time, with IllegalArgumentException.
        if (saved != null && !ComposeUtils.isBundleSafe(saved)) {
            throw new IllegalArgumentException(saved + " cannot be saved in a Bundle");
        }
        return saved;
    }

    public Object restore(Object saved) {
        return restoreFunction.invoke(saved);
    }
}
