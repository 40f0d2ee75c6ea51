// Stand-in for the UI toolkit's restart scope: holds the block that reruns a function.
package unnamed;

public class RestartScope {
    public Object updateBlock;
}
