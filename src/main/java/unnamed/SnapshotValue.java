/*
 * Read-only contract: it exposes the value and the policy but no setter.
 */
package unnamed;

/** A snapshot state: its value and the equality policy (one of Defaults' policies) it compares values with. */
public interface SnapshotValue {
    Object getValue();

    Object policy();
}
