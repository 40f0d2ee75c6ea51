// Stand-in for the UI toolkit's content transform; only its size transform is read.
package unnamed;

public final class TransformSpec {
    /**
     * Holds no enter, exit or z-index, unlike Compose's ContentTransform.
     */
    public final SizeSpec sizeSpec;

    public TransformSpec(SizeSpec sizeSpec) {
        this.sizeSpec = sizeSpec;
    }
}
