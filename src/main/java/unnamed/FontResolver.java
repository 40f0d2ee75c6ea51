package unnamed;

public abstract interface FontResolver {
    /**
     * Turns one so0 request into a kt. hashCode is redeclared here.
     */
    kt resolve(so0 request);

    @Override
    int hashCode();
}
