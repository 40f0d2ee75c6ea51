// Stand-in for the UI toolkit's restart scope, under the name the home screen uses.
package unnamed;

public class RecomposeScope extends RestartScope {
    public Object block;
}
