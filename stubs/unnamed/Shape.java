// Stand-in for the UI toolkit's composable lambda type, under the name the home screen gives it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Shape extends Function2 {
}
