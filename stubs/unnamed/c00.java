// Stand-in for the UI toolkit's default enter/exit animation specs.
package unnamed;

public final class c00 {
    /** Default spec for offsets. */
    public static final yd1 c = new yd1();
    /** Default spec for sizes. */
    public static final yd1 d = new yd1();
}
