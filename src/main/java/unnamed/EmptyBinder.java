package unnamed;

/**
 * Declares no members beyond what Binding supplies.
 */
public final class EmptyBinder implements Binding {
}
