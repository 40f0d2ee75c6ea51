/*
 * The constructor takes the endless screen's arguments and keeps none of them, so an instance
 * carries no state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The restart block of renderEndlessScreen. The toolkit stand-in reruns the whole root on each
 * pass, so the arguments need not be kept.
 */
public final class EndlessRestart {
    public EndlessRestart(ScreenNavigator navController, StateHolder viewModel, GameSettings gameSettings, Function0 onNavigateBack, int changedFlags, int kind) {
    }
}
