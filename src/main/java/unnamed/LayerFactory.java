package unnamed;

public abstract interface LayerFactory extends Layer {
    /**
     * Returns a Layer built from a scope, an index and a LayerSource.
     */
    public abstract Layer create(
        LayerScope scope,
        int index,
        LayerSource factory
    );
}
