/*
 * Constant version tags for profile and metadata files, plus one theme query that reads
 * ThemeLocals.dark from the composer; the two parts share nothing. metadataFormat and
 * uncompressedFormat hold the same bytes, so the tag alone does not tell which kind of file is
 * being read, and the caller must already know.
 */
package unnamed;

/** Shared holder of static helpers: the version tags of baseline profile and metadata formats. */
public final class ProfileMagic {
    /** "015": sections with a table of offsets; class and method sections compressed. */
    public static final byte[] sectionedFormat = {48, 49, 53, 0};
    /** "010": compressed, all dex headers first, then all bodies. */
    public static final byte[] compressedFormat = {48, 49, 48, 0};
    /** "009": compressed, each dex header followed by its body. */
    public static final byte[] interleavedFormat = {48, 48, 57, 0};
    /** "005": uncompressed, methods with a zero flags field, absolute indices. */
    public static final byte[] flagsFormat = {48, 48, 53, 0};
    /** "001": uncompressed, absolute indices. */
    public static final byte[] uncompressedFormat = {48, 48, 49, 0};
    /** Metadata "001": dex names and class ids. */
    public static final byte[] metadataFormat = {48, 48, 49, 0};
    /** Metadata "002": dex keys, type id counts and class ids. */
    public static final byte[] metadataFormatV2 = {48, 48, 50, 0};

    /** Whether the UI shows the dark theme: ThemeLocals.dark, which MainActivity sets in night mode. */
    public static boolean isDarkTheme(UiComposer composer) {
        // The cast and unboxing need the local to hold a non-null Boolean; a null value throws
        // NullPointerException here.
        return (Boolean) composer.consume(ThemeLocals.dark);
    }
}
