/*
 * Abstract base that adds nothing to Comparable; subclasses supply `compareTo`.
 */
package unnamed;

public abstract class ComparableBase implements Comparable {
}
