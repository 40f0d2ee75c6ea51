// Stand-in for the UI toolkit's composable lambda type, under the name the home screen gives it.
package unnamed;

public interface Shape extends Fn2 {
}
