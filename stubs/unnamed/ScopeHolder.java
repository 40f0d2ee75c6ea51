// Stand-in for the scope a suspend function keeps in its continuation across a suspension.
package unnamed;

public interface ScopeHolder {
}
