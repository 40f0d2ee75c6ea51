/*
 * Maps each saved Bundle-friendly form back to its live value, chosen by kind; kinds outside 13 to
 * 17 throw IllegalArgumentException.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The restore half of the five StateSavers; kind k undoes SaveFunction kind k + 3. */
public final class RestoreFunction implements Function1 {
    public final int kind;

    public RestoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 13: {
                List<?> xy = (List<?>) saved;
                return Offsets.of((Float) xy.get(0), (Float) xy.get(1));
            }
            case 14: {
                List<?> range = (List<?>) saved;
                // Masks the end so a negative end cannot fill the start's half: [3, 7] becomes
                // 0x0000000300000007.
                return ((long) (Integer) range.get(0) << 32) | ((Integer) range.get(1) & 0xFFFFFFFFL);
            }
            case 15:
                return (Long) saved;
            case 16:
                // Wraps the saved value in a fresh state, so the restored state is a new object.
                return StateUtils.createState(saved);
            case 17:
                // LinkedHashSet keeps the list's order, and duplicates collapse into one element.
                return new LinkedHashSet<>((List<?>) saved);
            default:
                throw new IllegalArgumentException("Unknown restore kind " + kind);
        }
    }
}
