/*
 * Function2 content whose invoke ignores both arguments and returns Unit at once. kind is stored
 * but invoke never reads it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Empty composable content (kind 2, the only one created). */
public final class LambdaBlock implements Function2 {
    public final int kind;

    public LambdaBlock(int kind) {
        this.kind = kind;
    }

    /** Kind 2 (the only one created) emits nothing. */
    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
