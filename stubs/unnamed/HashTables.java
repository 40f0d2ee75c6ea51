// Stand-in for the collection library's open-addressing hash table constants.
package unnamed;

public final class HashTables {
    /** Metadata of a table with no slots: one group of empty markers (0x80) ended by the sentinel (0xFF). */
    public static final long[] emptyMetadata = {0x80808080808080FFL};
}
