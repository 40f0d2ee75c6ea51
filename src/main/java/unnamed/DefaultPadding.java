package unnamed;

public abstract class DefaultPadding {

    /**
     * Always 0, assigned once in the static block.
     */
    public static final int NoPadding;

    static {
        NoPadding = 0;
        ColorLong.fromArgb(4284900966L);
        // All padding values are zero, so this check never reports.
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            Errors.fail("Padding must be non-negative");
        }
    }
}
