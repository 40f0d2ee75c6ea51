// Stand-in for the UI toolkit's enter/exit states of an animated visibility.
package unnamed;

public enum EnterExitState {
    PreEnter, Visible, PostExit
}
