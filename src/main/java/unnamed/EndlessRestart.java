package unnamed;

/** Holds renderEndlessScreen's arguments in its restart scope. */
public final class EndlessRestart {
    public final ScreenNavigator navController;
    public final StateHolder viewModel;
    public final GameSettings gameSettings;
    public final Fn0 onNavigateBack;
    public final int changedFlags;
    public final int kind;

    public EndlessRestart(ScreenNavigator navController, StateHolder viewModel, GameSettings gameSettings, Fn0 onNavigateBack, int changedFlags, int kind) {
        this.navController = navController;
        this.viewModel = viewModel;
        this.gameSettings = gameSettings;
        this.onNavigateBack = onNavigateBack;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }
}
