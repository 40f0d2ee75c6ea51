// Stand-in for the UI toolkit's finite animation spec (a spring).
package unnamed;

public final class SpringSpec {
}
