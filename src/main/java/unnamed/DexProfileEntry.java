/*
 * Plain data for one dex file in a baseline profile: the apk name, dex name and checksum that
 * identify it, id counts, the class id array and a map of method flags. Most fields are final.
 * typeIdCount, classIdCount and classIds can be reassigned after construction.
 */
package unnamed;

import java.util.TreeMap;

/** One dex file of a baseline profile: its key parts, sizes, class ids and method flags. */
public final class DexProfileEntry {
    public final String apkName;
    public final String dexName;
    public final long dexChecksum;
    public long typeIdCount;
    public int classIdCount;
    /** Bytes of the hot-method region: 4 per method holding flag 1. */
    public final int hotMethodRegionSize;
    public final int methodIdCount;
    public int[] classIds;
    /** Method index (Integer) to its flags (Integer): 1 hot, 2 startup, 4 post-startup. */
    public final TreeMap methods;

    public DexProfileEntry(String apkName, String dexName, long dexChecksum, int classIdCount, int hotMethodRegionSize, int methodIdCount, int[] classIds, TreeMap methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.classIdCount = classIdCount;
        this.hotMethodRegionSize = hotMethodRegionSize;
        this.methodIdCount = methodIdCount;
        this.classIds = classIds;
        this.methods = methods;
    }
}
