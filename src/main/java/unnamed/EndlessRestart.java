package unnamed;

/**
 * The restart block of renderEndlessScreen. The toolkit stand-in reruns the whole root on each
 * pass, so the arguments need not be kept.
 */
public final class EndlessRestart {
    public EndlessRestart(ScreenNavigator navController, StateHolder viewModel, GameSettings gameSettings, Fn0 onNavigateBack, int changedFlags, int kind) {
    }
}
