package unnamed;

public abstract class StyleDefaults extends ln0 implements fl1 {
    /**
     * One x6, built with 20, is shared by every subclass.
     */
    public static final x6 cache = new x6(20);
}
