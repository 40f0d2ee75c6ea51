/*
 * Sizing arithmetic for the open-addressing tables: capacityFor and growthFor undo each other, so
 * capacityFor(14) = 14 + 13/7 = 15 and growthFor(15) = 15 - 15/8 = 14 entries before growing.
 */
package unnamed;

/** Sizing rules of the open-addressing hash maps: capacities of the form 2^n - 1, 7/8 load. */
public final class MapSizes {
    /** Control bytes of a map with no storage: the sentinel at slot 0, then empty bytes. */
    public static final long[] EMPTY = {0x80808080808080FFL, -1L};

    /** Capacity that holds size entries without growing. */
    public static int capacityFor(int size) {
        return size == 7 ? 8 : size + (size - 1) / 7;
    }

    /** Rounds a capacity up to the next 2^n - 1. */
    public static int capacityFromSize(int n) {
        // Sets every bit below the top set bit of n: n = 10 has 28 leading zeros, giving -1 >>> 28
        // = 15.
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** Entries a capacity takes before it must grow: 7/8 of it. */
    public static int growthFor(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
