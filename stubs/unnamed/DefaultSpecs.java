// Stand-in for the UI toolkit's default enter/exit animation specs.
package unnamed;

public final class DefaultSpecs {
    /** Default spec for offsets. */
    public static final SpringSpec offset = new SpringSpec();
    /** Default spec for sizes. */
    public static final SpringSpec size = new SpringSpec();
}
