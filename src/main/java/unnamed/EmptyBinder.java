package unnamed;

/**
 * Declares no members beyond what b1 supplies.
 */
public final class EmptyBinder implements b1 {
}
