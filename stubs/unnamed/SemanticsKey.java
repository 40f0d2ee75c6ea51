// Stand-in for Compose's SemanticsPropertyKey: names one entry of a semantics configuration.
package unnamed;

public final class SemanticsKey {
}
