package unnamed;

/** Marks lambda objects; isBundleSafe rejects them even when they are Serializable. */
public interface FunctionMarker {
}
