package unnamed;

/** The toolkit's Color(long) factory, under this project's name. */
public final class s5 {
    /** An ARGB value (its low 32 bits) as an sRGB colour long. */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
