/*
 * Open-addressing hash map from object keys to int values that keeps one control byte per slot.
 * Eight control bytes are packed into each long, and slot i sits at long i>>3, shift (i&7)*8. A
 * control byte below 128 marks a full slot and holds the low 7 hash bits of its key. The value 128
 * marks an empty slot, 254 a deleted one, and 255 the sentinel byte at index `capacity`. Lookups
 * scan eight bytes per probe step, and `findIndex` both searches and reserves a slot, rehashing or
 * growing first when the growth budget is spent.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectIntHashMap {
    /**
     * Used as a bit mask for every probe index; keys and values have this many slots, and the
     * control byte at this index is the 255 sentinel.
     */
    public int capacity;
    public int size;
    /**
     * Number of further inserts into empty (128) slots allowed before the table must be rehashed
     * or grown; reusing a deleted slot does not consume it.
     */
    public int growthLeft;
    public long[] control = MapSizes.EMPTY;
    public Object[] keys = Composables.EMPTY_KEYS;
    public int[] values = Empties.INTS;

    public ObjectIntHashMap(int initialCapacity) {
        // Only negative capacities reach `Errors.fail`; zero is accepted.
        if ((initialCapacity >= 0 ? 1 : 0) == 0) {
            Errors.fail("Capacity must be a positive value.");
            throw null;
        }
        allocate(MapSizes.capacityFor(initialCapacity));
    }

    /**
     * Keeps the current arrays: every control byte goes back to empty, the sentinel is rewritten
     * and keys are nulled. Values are left in place, since empty slots are never read.
     */
    public final void clear() {
        size = 0;
        long[] control = this.control;
        // The shared empty array is never written here.
        if (control != MapSizes.EMPTY) {
            ArrayOps.fillLongs(control, -9187201950435737472L);
            long[] current = this.control;
            int capacity = this.capacity;
            int index = capacity >> 3;
            long word = current[index];
            // Selects the control byte at index `capacity` so the next line can set it to 255.
            long mask = 255L << ((capacity & 7) << 3);
            current[index] = word & ~mask | mask;
        }
        ArrayOps.clearRange(keys, 0, this.capacity);
        // With size now 0, the whole growth budget of the capacity is available again.
        growthLeft = MapSizes.growthFor(this.capacity) - size;
    }

    /**
     * Probes from `hash & capacity`, eight bytes at a time, with the step growing by 8 each round
     * (8, 16, 24…). It returns the first slot whose byte is 128 or 254.
     */
    public final int findEmptySlot(int hash) {
        int capacity = this.capacity;
        int index = hash & capacity;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            // Joins the tail of one long with the head of the next to read the eight bytes
            // starting at `index`. Java masks shift counts to six bits, so when shift is 0 the `<<
            // 64` would not shift at all; the `-(long) shift >> 63` mask zeroes that term in that
            // case.
            long word = control[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A byte passes when its high bit is set and bit 0 is clear, which is true for 128 and
            // 254 but not for the 255 sentinel or a full byte.
            long empty = word & ~word << 7 & 0x8080808080808080L;
            if (empty != 0L) {
                // The lowest flagged bit divided by 8 gives the byte offset within the probed
                // group, and the sum is wrapped by the capacity mask.
                return index + (Long.numberOfTrailingZeros(empty) >> 3) & capacity;
            }
            step += 8;
            index = index + step & capacity;
        }
    }

    // Returns the slot holding key, or the complement of the slot newly claimed for it
    public final int findIndex(Object key) {
        // Scrambles the key hash; `h1` (upper bits) picks the probe start and `h2` (low 7 bits) is
        // the value stored in the control byte.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        int h1 = mixed >>> 7;
        int h2 = mixed & 127;
        int capacity = this.capacity;
        int index = h1 & capacity;
        int step = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            long word = control[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2Long = h2;
            int zero = 0;
            // XORs each control byte with h2 repeated in every byte, so bytes that equal h2 become
            // zero.
            long match = word ^ h2Long * 72340172838076673L;
            // Flags the zero bytes of `match`; each candidate is confirmed by comparing the actual
            // keys.
            for (long bits = ~match & match - 72340172838076673L & -9187201950435737472L;
                 bits != 0L;
                 bits &= bits - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(bits) >> 3) & capacity;
                if (ComposeUtils.objectsEqual(keys[slot], key)) {
                    return slot;
                }
            }
            // Stops only at a truly empty byte, whose bit 1 is clear, unlike 254. Deleted slots do
            // not end the search, because a key inserted past them may still follow.
            if ((~word << 6 & word & -9187201950435737472L) != 0L) {
                // The new key takes the first empty-or-deleted slot on its probe path, which may
                // come before the empty byte that ended the search.
                int emptySlot = findEmptySlot(h1);
                // Rehashing is needed only when no growth is left and the chosen slot is not a
                // reusable deleted one.
                if (growthLeft == 0
                        && (control[emptySlot >> 3] >> ((emptySlot & 7) << 3) & 255L) != 254L) {
                    int currentCapacity = this.capacity;
                    // In-place cleanup is chosen when size is at most 25/32 of capacity. For
                    // example, capacity 15 with size 11 gives 352 ≤ 375, so the slots taken by
                    // deletions are reclaimed without growing.
                    if (currentCapacity > 8
                            && Long.compareUnsigned(size * 32L, currentCapacity * 25L) <= 0) {
                        // Mostly deleted entries: rehash in place instead of growing
                        long[] table = this.control;
                        int tableCapacity = this.capacity;
                        Object[] keys = this.keys;
                        int[] values = this.values;
                        int groups = tableCapacity + 7 >> 3;
                        for (int g = 0; g < groups; g++) {
                            long high = table[g] & -9187201950435737472L;
                            // Turns every byte with its high bit set into 128 (empty) and every
                            // full byte into 254, marking all live entries as awaiting
                            // re-placement.
                            table[g] = -72340172838076674L & ~high + (high >>> 7);
                        }
                        int last = ArrayOps.length(table);
                        int lastIndex = last - 1;
                        table[lastIndex] = table[lastIndex] & 72057594037927935L
                                | -72057594037927936L;
                        table[last] = table[0];
                        int k = 0;
                        while (k != tableCapacity) {
                            int kGroup = k >> 3;
                            long kWord = table[kGroup];
                            int kShift = (k & 7) << 3;
                            long kByte = kWord >> kShift & 255L;
                            // Skips everything except bytes marked 254, which are the entries not
                            // yet re-placed.
                            if (kByte == 128L || kByte != 254L) {
                                k++;
                                continue;
                            }
                            Object movedKey = keys[k];
                            int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                            int movedMixed = movedHash ^ movedHash << 16;
                            int movedH1 = movedMixed >>> 7;
                            int target = findEmptySlot(movedH1);
                            int probeStart = movedH1 & tableCapacity;
                            // Keeps the entry where it is when its new slot lies in the same
                            // eight-byte probe group as its current slot, counted from its probe
                            // start. For example, with start 3, k 5 and target 4, both quotients
                            // are 0, so only its h2 byte is restored.
                            if (((target - probeStart & tableCapacity) / 8 == (k - probeStart & tableCapacity) / 8)) {
                                table[kGroup] = (long) (movedMixed & 127) << kShift
                                        | table[kGroup] & ~(255L << kShift);
                                table[table.length - 1] =
                                        table[0] & 72057594037927935L | -9223372036854775808L;
                                k++;
                                continue;
                            }
                            int targetGroup = target >> 3;
                            long targetWord = table[targetGroup];
                            int targetShift = (target & 7) << 3;
                            // The target is empty, so the entry moves and its old slot becomes
                            // empty.
                            if ((targetWord >> targetShift & 255L) == 128L) {
                                table[targetGroup] = (long) (movedMixed & 127) << targetShift | ~(255L << targetShift) & targetWord;
                                table[kGroup] = table[kGroup] & ~(255L << kShift) | 128L << kShift;
                                keys[target] = keys[k];
                                keys[k] = null;
                                values[target] = values[k];
                                values[k] = 0;
                            } else {
                                table[targetGroup] = (long) (movedMixed & 127) << targetShift | ~(255L << targetShift) & targetWord;
                                Object swap = keys[target];
                                keys[target] = keys[k];
                                keys[k] = swap;
                                int swapValue = values[target];
                                values[target] = values[k];
                                values[k] = swapValue;
                                k--;
                            }
                            // Copies group 0 into the last control word with its top byte set to
                            // 128, keeping that trailing copy in step after each change.
                            table[table.length - 1] = table[0] & 72057594037927935L | -9223372036854775808L;
                            k++;
                        }
                        // The deleted markers are gone, so the budget is recomputed from the live
                        // size.
                        growthLeft = MapSizes.growthFor(this.capacity) - size;
                    } else {
                        // Growth path: `allocate` replaces all three arrays, then each full old
                        // slot (byte below 128) is reinserted by probing the new table. `allocate`
                        // still sees the old size, so growthLeft already accounts for these
                        // entries.
                        int newCapacity = MapSizes.nextCapacity(currentCapacity);
                        long[] oldControl = this.control;
                        Object[] oldKeys = this.keys;
                        int[] oldValues = this.values;
                        int oldCapacity = this.capacity;
                        allocate(newCapacity);
                        long[] newControl = this.control;
                        Object[] newKeys = this.keys;
                        int[] newValues = this.values;
                        int newCap = this.capacity;
                        for (int j = 0; j < oldCapacity; j++) {
                            if ((oldControl[j >> 3] >> ((j & 7) << 3) & 255L) < 128L) {
                                Object oldKey = oldKeys[j];
                                int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int oldMixed = oldHash ^ oldHash << 16;
                                int newSlot = findEmptySlot(oldMixed >>> 7);
                                int newGroup = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                // The same word is also stored at a second index derived from
                                // newSlot - 7. For slots in the first group this refreshes the
                                // copy kept after the sentinel; for later slots that index is the
                                // slot's own group.
                                newControl[(newSlot - 7 & newCap) + (newCap & 7) >> 3] =
                                        newControl[newGroup] = newControl[newGroup] & ~(255L << newShift)
                                                | (long) (oldMixed & 127) << newShift;
                                newKeys[newSlot] = oldKey;
                                newValues[newSlot] = oldValues[j];
                            }
                        }
                    }
                    // The arrays changed, so the slot for the new key is searched again.
                    emptySlot = findEmptySlot(h1);
                }
                size++;
                int growth = growthLeft;
                long[] finalControl = this.control;
                int slotGroup = emptySlot >> 3;
                long slotWord = finalControl[slotGroup];
                int slotShift = (emptySlot & 7) << 3;
                // Only filling an empty (128) slot uses up growth; reusing a deleted (254) slot
                // leaves it unchanged.
                growthLeft = growth - ((slotWord >> slotShift & 255L) == 128L ? 1 : zero);
                int finalCapacity = this.capacity;
                finalControl[(emptySlot - 7 & finalCapacity) + (finalCapacity & 7) >> 3] =
                        finalControl[slotGroup] = slotWord & ~(255L << slotShift) | h2Long << slotShift;
                // Returning the complement marks the slot as newly claimed; for example slot 5
                // returns -6, which `putValue` turns back into 5.
                return ~emptySlot;
            }
            step += 8;
            index = index + step & capacity;
        }
    }

    /**
     * Read-only form of the `findIndex` search: it uses the same hash, probe order and h2 match,
     * and returns -1 as soon as a group contains an empty byte.
     */
    public final int indexOf(Object key) {
        int step = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        int h2 = mixed & 127;
        int capacity = this.capacity;
        int probe = mixed >>> 7;
        while (true) {
            int index = probe & capacity;
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            long word = control[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            long match = h2 * 72340172838076673L ^ word;
            for (long bits = ~match & match - 72340172838076673L
                    & -9187201950435737472L;
                 bits != 0L;
                 bits &= bits - 1L) {
                int slot = (Long.numberOfTrailingZeros(bits) >> 3) + index & capacity;
                if (ComposeUtils.objectsEqual(keys[slot], key)) {
                    return slot;
                }
            }
            if ((word & ~word << 6 & -9187201950435737472L) != 0L) {
                return -1;
            }
            step += 8;
            probe = index + step;
        }
    }

    /**
     * Sizes all arrays for `requested` entries, with at least 7 slots, and resets the control
     * bytes to empty. Existing contents are not copied, so callers that grow the table reinsert
     * them afterwards.
     */
    public final void allocate(int requested) {
        int max;
        if (requested > 0) {
            max = Math.max(7, MapSizes.capacityFromSize(requested));
        } else {
            max = 0;
        }
        this.capacity = max;
        long[] control;
        if (max == 0) {
            control = MapSizes.EMPTY;
        } else {
            // Allocates a group beyond the last slot so that an eight-byte read starting near the
            // end stays inside the array. For example, max 7 gives (22 & ~7) >> 3 = 2 longs.
            int groups = (max + 15 & ~7) >> 3;
            control = new long[groups];
            Arrays.fill(control, 0, groups, -9187201950435737472L);
        }
        this.control = control;
        int index = max >> 3;
        long word = control[index];
        long mask = 255L << ((max & 7) << 3);
        // Writes the 255 sentinel at index `max`.
        control[index] = word & ~mask | mask;
        // Uses the current size, which during growth still counts the entries about to be
        // reinserted.
        growthLeft = MapSizes.growthFor(capacity) - size;
        this.keys = new Object[max];
        this.values = new int[max];
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ObjectIntHashMap)) {
            return false;
        }
        ObjectIntHashMap other = (ObjectIntHashMap) o;
        if (other.size != size) {
            return false;
        }
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        // The scan covers every group except the trailing extra one; with two longs, only group 0
        // is scanned.
        int last = control.length - 2;
        if (last >= 0) {
            int g = 0;
            while (true) {
                long word = control[g];
                // Skips groups in which every byte is 128 or 254, so they hold no entries.
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Evaluates to 7 on the last scanned group and 8 otherwise. For capacity 7
                    // this visits slots 0–6 and stops before the sentinel.
                    int limit = 8 - (~(g - last) >>> 31);
                    for (int offset = 0; offset < limit; offset++) {
                        // Each iteration shifts the next slot's byte into the low eight bits; a
                        // value below 128 means the slot is full.
                        if ((255L & word) < 128L) {
                            int slot = (g << 3) + offset;
                            Object key = keys[slot];
                            int value = values[slot];
                            int idx = other.indexOf(key);
                            if (idx < 0 || value != other.values[idx]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (limit != 8) {
                        return true;
                    }
                }
                if (g == last) {
                    return true;
                }
                g++;
            }
        }
        return true;
    }

    /**
     * Marks the slot deleted (254) instead of empty so that probes for other keys continue past
     * it. The value stays in place, and growthLeft is not restored until a rehash.
     */
    public final void removeAt(int index) {
        size--;
        long[] control = this.control;
        int capacity = this.capacity;
        int group = index >> 3;
        int shift = (index & 7) << 3;
        // Also refreshes the copy of the first group stored after the sentinel, by the same index
        // formula used in `findIndex`.
        control[(index - 7 & capacity) + (capacity & 7) >> 3] =
                control[group] = control[group] & ~(255L << shift)
                        | 254L << shift;
        keys[index] = null;
    }

    /**
     * Overwrites the value of an existing key or fills the slot that `findIndex` just claimed; `^
     * -1` undoes the complement.
     */
    public final void putValue(int value, Object key) {
        int slot = findIndex(key);
        if (slot < 0) {
            slot ^= -1;
        }
        keys[slot] = key;
        values[slot] = value;
    }

    @Override
    public final int hashCode() {
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int g = 0;
            int sum = 0;
            while (true) {
                long word = control[g];
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    int limit = 8 - (~(g - last) >>> 31);
                    for (int offset = 0; offset < limit; offset++) {
                        if ((255L & word) < 128L) {
                            int slot = (g << 3) + offset;
                            Object key = keys[slot];
                            int value = values[slot];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // XOR of value and key hash, summed over entries, gives a result
                            // independent of slot order, so maps that `equals` accepts hash alike.
                            // `Integer.hashCode` returns the value itself.
                            sum += Integer.hashCode(value) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (limit != 8) {
                        return sum;
                    }
                }
                if (g == last) {
                    return sum;
                }
                g++;
            }
        }
        // A map with no control groups hashes to 0.
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int g = 0;
            int count = 0;
            while (true) {
                long word = control[g];
                if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                    int limit = 8 - (~(g - last) >>> 31);
                    for (int offset = 0; offset < limit; offset++) {
                        if ((255L & word) < 128L) {
                            int slot = (g << 3) + offset;
                            Object key = keys[slot];
                            int value = values[slot];
                            // Printing the map itself as "(this)" avoids endless recursion through
                            // `append`.
                            if (key == this) {
                                key = "(this)";
                            }
                            builder.append(key);
                            builder.append("=");
                            builder.append(value);
                            count++;
                            // The separator is appended only while fewer than `size` entries have
                            // been printed, so none follows the last.
                            if (count < size) {
                                builder.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (limit != 8) {
                        break;
                    }
                }
                if (g == last) {
                    break;
                }
                g++;
            }
        }
        return builder.append('}').toString();
    }

    public ObjectIntHashMap() {
        // Default request of 6 entries; `allocate` raises the slot count to at least 7.
        this(6);
    }
}
