package unnamed;

public abstract interface FontResolver {
    /**
     * Turns one TypefaceRequest into a TypefaceResult. hashCode is redeclared here.
     */
    TypefaceResult resolve(TypefaceRequest request);

    @Override
    int hashCode();
}
