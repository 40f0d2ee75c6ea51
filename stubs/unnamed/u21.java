// Stand-in for kotlin's Reflection: a is its factory, which v21 is.
package unnamed;

public final class u21 {
    public static final v21 a = new v21();
}
