/*
 * A callback that, when invoked, passes the endless screen's controller and this navigator to the
 * view model's listenWhileShown and returns whatever that call yields. The invoke argument is
 * ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The endless screen's disposable effect (kind 0, the only one): while the screen is shown, its
 * controller receives the attempts and back returns home. The result undoes both.
 */
public final class BackCallback implements Function1 {
    public final ScreenNavigator navController;
    public final CallbackHolder callbacks;

    public BackCallback(ScreenNavigator navController, CallbackHolder callbacks, int kind) {
        this.navController = navController;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object unused) {
        // The controller is read from the shared holder at call time, so the one held at that
        // moment is used.
        EndlessController controller = callbacks.controller;
        return controller.viewModel.listenWhileShown(controller, navController);
    }
}
