// Stand-in for the UI toolkit's shared transition scope, the value of LocalKeys.transitionScope.
package unnamed;

public final class LocalValue {
}
