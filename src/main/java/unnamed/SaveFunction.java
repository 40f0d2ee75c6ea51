/*
 * Turns live values into forms StateSaver can put in a Bundle, chosen by kind. Each case's output
 * is exactly what the matching RestoreFunction case casts back, so change both together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import kotlin.jvm.functions.Function2;

/**
 * The save half of the five StateSavers, invoked as (saver, value) and undone by RestoreFunction
 * kind - 3. 16: packed offset (Long) to [x, y]; 17: packed int range (Long, start high, end low)
 * to [start, end]; 18: colour long kept whole as a Long; 19: state to its value; 20: set to a list.
 */
public final class SaveFunction implements Function2 {
    public final int kind;

    public SaveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saver, Object value) {
        switch (kind) {
            case 16: {
                long offset = (Long) value;
                return new ArrayList<>(Arrays.asList(Vectors.x(offset), Vectors.y(offset)));
            }
            case 17: {
                long range = (Long) value;
                // An arithmetic shift gives the start and plain truncation gives the end:
                // 0x0000000300000007 gives [3, 7].
                return new ArrayList<>(Arrays.asList((int) (range >> 32), (int) range));
            }
            case 18:
                return (Long) value;
            case 19:
                // Only the value is kept; the state object itself is not saved.
                return ((ReadableValue) value).getValue();
            case 20:
                return new ArrayList<>((Collection<?>) value);
            default:
                // Kinds outside 16 to 20 are rejected here, at save time.
                throw new IllegalArgumentException("Unknown save kind " + kind);
        }
    }
}
