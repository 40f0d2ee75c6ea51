package unnamed;

/** A state that a ValueWrapper can box (an unfinished job state). */
public interface WrappedValue {
}
