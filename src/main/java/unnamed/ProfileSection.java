/*
 * Immutable value holder; data is stored as passed, so whoever builds a section must not change
 * the array afterwards.
 */
package unnamed;

/** One section of a sectioned profile: its type (1 to 5), its bytes and whether they are stored compressed. */
public final class ProfileSection {
    public final int type;
    public final byte[] data;
    public final boolean compressed;

    public ProfileSection(int type, byte[] data, boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
