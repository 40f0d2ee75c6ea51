package unnamed;

public abstract interface LayerFactory extends w10 {
    /**
     * Returns a w10 built from a scope, an index and a di.
     */
    public abstract w10 create(
        ir scope,
        int index,
        di factory
    );
}
