/*
 * Checks dex profile writing and parsing across the profile formats, metadata merging into
 * existing entries, the null result on malformed input, and several saved-state and comparison
 * helpers. Entries are built by the entry helper, written with ComposeUtils.writeProfile, then
 * either parsed back or read field by field with Utils.readUInt to pin the byte layout.
 * Little-endian payloads for the metadata and error cases are assembled with fields and container.
 * Parsers take a FileInputStream, so test bytes pass through temporary files.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric is here for android.util.Log (Errors.report) and the composer's main looper.
@RunWith(RobolectricTestRunner.class)
public class ProfileAndHelpersTest {
    /** An entry with (method index, flags) pairs; the hot region is 4 bytes per flag-1 method. */
    private static DexProfileEntry entry(String apk, String dex, long checksum, int methodIds, int[] classIds, int... flags) {
        // Keying by method index keeps the methods sorted, so written and parsed entries describe
        // identically.
        TreeMap methods = new TreeMap<>();
        int hot = 0;
        for (int i = 0; i < flags.length; i += 2) {
            methods.put(flags[i], flags[i + 1]);
            // Only odd flags count toward the hot region. For first(), the flags 3, 1, 4, 6 give
            // two odd ones, so 8 bytes.
            hot += (flags[i + 1] & 1) * 4;
        }
        // The class id count is always the classIds length.
        return new DexProfileEntry(apk, dex, checksum, classIds.length, hot, methodIds, classIds, methods);
    }

    private static DexProfileEntry first() { return entry("", "classes.dex", 0x12345678L, 10, new int[]{3, 5, 10}, 1, 3, 4, 1, 7, 4, 9, 6); }

    private static DexProfileEntry second() { return entry("", "classes2.dex", 0xFFFFFFFFL, 3, new int[]{0}, 2, 7); }

    private static String describe(DexProfileEntry e) {
        // Entries are compared field by field through one string.
        return e.dexName + " " + e.dexChecksum + " " + e.hotMethodRegionSize + " " + e.methodIdCount + " " + e.classIdCount + " " + Arrays.toString(e.classIds) + " " + e.methods;
    }

    private static byte[] write(byte[] format, DexProfileEntry... entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // writeProfile reports success as true, so a false return fails the test here.
        assertTrue(ComposeUtils.writeProfile(out, format, entries));
        return out.toByteArray();
    }

    private static FileInputStream open(byte[] bytes) throws IOException {
        // The parsers take a FileInputStream, so the bytes are written to a temporary file first.
        return new FileInputStream(Files.write(Files.createTempFile("profile", ".bin"), bytes).toFile());
    }

    private static byte[] concat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    /** The compressed container: dex count (countBytes wide), both sizes, the deflated payload. */
    private static byte[] container(int countBytes, int count, byte[] payload) throws IOException {
        byte[] compressed = Utils.compress(payload);
        // Example: container(1, 0, empty) has a 1 + 4 + 4 byte header followed by the deflate
        // output of no bytes.
        return concat(fields(count, countBytes, payload.length, 4, compressed.length, 4), compressed);
    }

    /** Little-endian fields from (value, width) pairs. */
    private static byte[] fields(long... pairs) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < pairs.length; i += 2) {
            // Example: fields(11, 2, 2, 2) writes 0B 00 02 00.
            Utils.writeUInt(out, pairs[i], (int) pairs[i + 1]);
        }
        return out.toByteArray();
    }

    private static long[] read(ByteArrayInputStream in, int... widths) throws IOException {
        long[] values = new long[widths.length];
        for (int i = 0; i < widths.length; i++) {
            values[i] = Utils.readUInt(in, widths[i]);
        }
        return values;
    }

    /** A section of the sectioned format from its table row (type, offset, stored size, uncompressed size). */
    private static ByteArrayInputStream section(byte[] bytes, long[] row) throws IOException {
        // Table offsets include the 8 prefix bytes that this buffer lacks, so 8 is subtracted.
        ByteArrayInputStream in = new ByteArrayInputStream(bytes, (int) row[1] - 8, (int) row[2]);
        // An uncompressed size of 0 marks a section stored raw. Any other size means it is
        // inflated from the stored bytes.
        return row[3] == 0 ? in : new ByteArrayInputStream(Utils.readCompressed(in, (int) row[2], (int) row[3]));
    }

    @Test
    public void compressedFormatsRoundTrip() throws IOException {
        DexProfileEntry[] entries = {first(), second()};
        DexProfileEntry[] read = ComposeUtils.parseProfile(open(write(ProfileMagic.compressedFormat, entries)), ProfileMagic.compressedFormat, "");
        assertEquals(describe(entries[0]) + describe(entries[1]), describe(read[0]) + describe(read[1]));
        // Interleaved puts each body right after its header: with one dex, the layout parseProfileLines reads.
        ByteArrayInputStream in = new ByteArrayInputStream(write(ProfileMagic.interleavedFormat, first()));
        // The header has a 1-byte dex count, a 4-byte uncompressed size and a 4-byte compressed
        // size, so sizes[2] is the stored length and sizes[1] the inflated one.
        long[] sizes = read(in, 1, 4, 4);
        byte[] body = Utils.readCompressed(in, (int) sizes[2], (int) sizes[1]);
        assertEquals(describe(first()), describe(ComposeUtils.parseProfileLines(new ByteArrayInputStream(body), "", (int) sizes[0])[0]));
        // The two formats produce different bytes for the same entries.
        assertFalse(Arrays.equals(ComposeUtils.buildProfileBytes(entries, ProfileMagic.interleavedFormat), ComposeUtils.buildProfileBytes(entries, ProfileMagic.compressedFormat)));
        // A container declaring zero dex files parses to an empty array, not null.
        assertEquals(0, ComposeUtils.parseProfile(open(container(1, 0, new byte[0])), ProfileMagic.compressedFormat, "").length);
    }

    @Test
    public void metadataFormatsFillEntries() throws IOException {
        // Metadata 001: every name and class count first, then each dex's class id deltas.
        byte[] payload = concat(fields(11, 2, 2, 2), "classes.dex".getBytes(StandardCharsets.UTF_8), fields(4, 2, 3, 2));
        DexProfileEntry[] entries = {first()};
        // parseMetadata fills and returns the very array it was given.
        assertSame(entries, ComposeUtils.parseMetadata(open(container(1, 1, payload)), ProfileMagic.metadataFormat, ProfileMagic.compressedFormat, entries));
        // The metadata count replaces the entry's original 3 class ids.
        assertEquals(2, entries[0].classIdCount);
        assertArrayEquals(new int[]{4, 7}, entries[0].classIds);
        // Metadata 002: a skipped field, the dex key, the type id count, class id deltas.
        byte[] key = ComposeUtils.buildDexKey("base.apk", "classes2.dex", ProfileMagic.sectionedFormat).getBytes(StandardCharsets.UTF_8);
        // Type id count 500 (4 bytes), class count 2, then deltas 2 and 7, which decode to ids 2
        // and 9.
        payload = concat(fields(0, 2, key.length, 2), key, fields(500, 4, 2, 2, 2, 2, 7, 2));
        entries = new DexProfileEntry[]{second()};
        // For this metadata version the dex count field is 2 bytes wide.
        ComposeUtils.parseMetadata(open(container(2, 1, payload)), ProfileMagic.metadataFormatV2, ProfileMagic.uncompressedFormat, entries);
        assertEquals(500, entries[0].typeIdCount);
        assertArrayEquals(new int[]{2, 9}, entries[0].classIds);
        // Other profile versions take the type id count but keep their class ids.
        entries = new DexProfileEntry[]{second()};
        // A sectioned-format profile takes the type id count but ignores the class deltas.
        ComposeUtils.parseMetadata(open(container(2, 1, payload)), ProfileMagic.metadataFormatV2, ProfileMagic.sectionedFormat, entries);
        assertEquals(500, entries[0].typeIdCount);
        assertArrayEquals(new int[]{0}, entries[0].classIds);
    }

    @Test
    public void badInputIsReportedAsNull() throws IOException {
        DexProfileEntry[] entries = {first()};
        // Empty files yield null rather than an exception.
        assertNull(ComposeUtils.parseProfile(open(new byte[0]), ProfileMagic.interleavedFormat, ""));
        assertNull(ComposeUtils.parseMetadata(open(new byte[0]), ProfileMagic.metadataFormat, ProfileMagic.sectionedFormat, entries));
        // An unrecognised metadata version array also yields null.
        assertNull(ComposeUtils.parseMetadata(open(new byte[0]), new byte[]{57, 57, 57, 0}, ProfileMagic.compressedFormat, entries));
        // Four zero bytes are too few for two dex records.
        assertNull(ComposeUtils.parseDexMetadata(new ByteArrayInputStream(new byte[4]), 2, entries));
        byte[] trailing = concat(write(ProfileMagic.compressedFormat, first()), new byte[]{1});
        // A single byte left after a valid profile makes the whole parse fail.
        assertNull(ComposeUtils.parseProfile(open(trailing), ProfileMagic.compressedFormat, ""));
        // The header's 2-byte hot region ends inside a 4-byte method record.
        byte[] lines = fields(1, 2, 0, 2, 2, 4, 0, 4, 0, 4, 'a', 1, 0, 4);
        // The mismatch in record sizes makes parseProfileLines return null.
        assertNull(ComposeUtils.parseProfileLines(new ByteArrayInputStream(lines), "", 1));
    }

    @Test
    public void writerOnlyFormatsLayOutTheirFields() throws IOException {
        // The entry has methods 1 (flags 3) and 7 (flags 4) and class ids 3 and 5.
        DexProfileEntry e = entry("base.apk", "classes2.dex", 0xCAFEL, 10, new int[]{3, 5}, 1, 3, 7, 4);
        String key = "base.apk:classes2.dex";
        ByteArrayInputStream in = new ByteArrayInputStream(write(ProfileMagic.uncompressedFormat, e));
        assertArrayEquals(new long[]{1, key.length(), 2, 2, 0xCAFE}, read(in, 2, 2, 2, 2, 4));
        assertEquals(key, new String(Utils.readBytes(in, key.length()), StandardCharsets.UTF_8));
        // These values match e's method indices 1 and 7 and its class ids 3 and 5, and nothing
        // follows them.
        assertArrayEquals(new long[]{1, 7, 3, 5}, read(in, 2, 2, 2, 2));
        assertEquals(0, in.available());
        in = new ByteArrayInputStream(write(ProfileMagic.flagsFormat, e));
        // Here the count field is one byte wide and the fourth field is 4 bytes wide.
        assertArrayEquals(new long[]{1, key.length(), 2, 8, 0xCAFE}, read(in, 1, 2, 2, 4, 4));
        assertEquals(key, new String(Utils.readBytes(in, key.length()), StandardCharsets.UTF_8));
        assertArrayEquals(new long[]{1, 0, 7, 0, 3, 5}, read(in, 2, 2, 2, 2, 2, 2));
        assertEquals(0, in.available());
        // An unrecognised version array makes writeProfile return false.
        assertFalse(ComposeUtils.writeProfile(new ByteArrayOutputStream(), new byte[]{57, 57, 57, 0}, new DexProfileEntry[]{e}));
        // Sectioned: a table of (type, offset, stored size, uncompressed size) rows, then the sections.
        e.typeIdCount = 40;
        key = "base.apk!classes2.dex";
        byte[] bytes = write(ProfileMagic.sectionedFormat, e);
        in = new ByteArrayInputStream(bytes);
        assertEquals(3, Utils.readUInt(in, 4));
        long[][] rows = {read(in, 4, 4, 4, 4), read(in, 4, 4, 4, 4), read(in, 4, 4, 4, 4)};
        // Offsets count the 8 bytes of magic and version written before this output.
        assertArrayEquals(new long[]{0, 60, 16 + key.length(), 0}, rows[0]);
        assertArrayEquals(new long[]{2, 3}, new long[]{rows[1][0], rows[2][0]});
        // The last section ends exactly at the end of the output.
        assertEquals(rows[2][1] + rows[2][2] - 8, bytes.length);
        ByteArrayInputStream dexFiles = section(bytes, rows[0]);
        assertArrayEquals(new long[]{1, 0xCAFE, 40, 10, key.length()}, read(dexFiles, 2, 4, 4, 4, 2));
        assertEquals(key, new String(Utils.readBytes(dexFiles, key.length()), StandardCharsets.UTF_8));
        ByteArrayInputStream classes = section(bytes, rows[1]);
        // The classes section holds dex index 0 and count 2, then the delta-coded ids 3 and 5.
        assertArrayEquals(new long[]{0, 2}, read(classes, 2, 2));
        assertArrayEquals(new int[]{3, 5}, ComposeUtils.readDeltaIndices(classes, 2));
        // Methods: dex index, data length, flag union 7, bitmap rows for flags 2 and 4, hot records.
        ByteArrayInputStream methods = section(bytes, rows[2]);
        // The data length 9 is 2 bytes of flag union, 3 bitmap bytes and one 4-byte hot record.
        assertArrayEquals(new long[]{0, 9, 7}, read(methods, 2, 4, 2));
        assertArrayEquals(new byte[]{2, 0, 2}, Utils.readBytes(methods, 3));
        // The single hot record is for method 1, the only method whose flags have bit 0 set.
        assertArrayEquals(new long[]{1, 0}, read(methods, 2, 2));
    }

    @Test
    public void buildDexKeyUsesFormatSeparator() {
        // For classes.dex the key is just the apk name.
        assertEquals("base.apk", ComposeUtils.buildDexKey("base.apk", "classes.dex", ProfileMagic.compressedFormat));
        assertEquals("base.apk!classes2.dex", ComposeUtils.buildDexKey("base.apk", "classes2.dex", ProfileMagic.compressedFormat));
        assertEquals("base.apk:classes2.dex", ComposeUtils.buildDexKey("base.apk", "classes2.dex", ProfileMagic.uncompressedFormat));
        // A dex name that already carries an apk replaces the base apk and is rejoined with the
        // format's separator, whichever separator it arrived with.
        assertEquals("split.apk:classes2.dex", ComposeUtils.buildDexKey("base.apk", "split.apk!classes2.dex", ProfileMagic.flagsFormat));
        assertEquals("split.apk!classes2.dex", ComposeUtils.buildDexKey("", "split.apk:classes2.dex", ProfileMagic.sectionedFormat));
        // A dex name without any separator in the interleaved format stands alone as the key.
        assertEquals("split.apk", ComposeUtils.buildDexKey("base.apk", "split.apk", ProfileMagic.interleavedFormat));
    }

    private static SnapshotValue snapshot(Object policy, Object value) {
        return new SnapshotValue() {
            @Override public Object getValue() { return value; }

            @Override public Object policy() { return policy; }
        };
    }

    private static void roundTrip(StateSaver saver, Object value, Object expectedSaved) {
        Object saved = saver.save(value);
        assertEquals(expectedSaved, saved);
        // Checks both the saved form and that restoring it gives back an equal value.
        assertEquals(value, saver.restore(saved));
    }

    @Test
    public void savedStateHelpers() {
        assertTrue(ComposeUtils.isBundleSafe("text"));
        assertTrue(ComposeUtils.isBundleSafe(42));
        // null is rejected, as is an arbitrary Object and a serializable lambda.
        assertFalse(ComposeUtils.isBundleSafe(null));
        assertFalse(ComposeUtils.isBundleSafe(new Object()));
        assertFalse(ComposeUtils.isBundleSafe((Function0 & Serializable) () -> null));
        // A state is accepted only when the value it holds is accepted.
        assertTrue(ComposeUtils.isBundleSafe(StateUtils.createState("x")));
        assertFalse(ComposeUtils.isBundleSafe(StateUtils.createState(new Object())));
        // A snapshot with the neverEqual policy and a null value is accepted. A custom policy
        // function is not.
        assertTrue(ComposeUtils.isBundleSafe(snapshot(Defaults.neverEqual, null)));
        assertFalse(ComposeUtils.isBundleSafe(snapshot((Function2) (a, b) -> true, "x")));
        // One round trip per saver kind.
        roundTrip(ComposeUtils.firstStateSaver, Offsets.of(1.5f, -2f), Arrays.asList(1.5f, -2f));
        // A packed long is saved as its high and low ints, 3 and 8.
        roundTrip(ComposeUtils.secondStateSaver, (3L << 32) | 8, Arrays.asList(3, 8));
        long p3 = ColorLong.of(0.2f, 0.4f, 0.6f, 1f, ColorSpaces.DISPLAY_P3);
        // A colour long is saved unchanged, so a non-sRGB space survives the round trip.
        roundTrip(ComposeUtils.thirdStateSaver, p3, p3);
        assertEquals("v", ComposeUtils.fourthStateSaver.save(StateUtils.createState("v")));
        // Restoring wraps the saved value in a new MutableValue.
        assertEquals("v", ((MutableValue) ComposeUtils.fourthStateSaver.restore("v")).getValue());
        // A state holding an unsaveable value makes save throw.
        assertThrows(IllegalArgumentException.class, () -> ComposeUtils.fourthStateSaver.save(StateUtils.createState(new Object())));
        // A set is saved as a list in iteration order.
        roundTrip(ComposeUtils.fifthStateSaver, new LinkedHashSet<>(Arrays.asList(3, 1, 2)), Arrays.asList(3, 1, 2));
        // unwrapValue opens a wrapper unless it holds null.
        assertSame(ComposeUtils.trueFlag, ComposeUtils.unwrapValue(new ValueWrapper(ComposeUtils.trueFlag)));
        ValueWrapper empty = new ValueWrapper(null);
        assertSame(empty, ComposeUtils.unwrapValue(empty));
        assertEquals("plain", ComposeUtils.unwrapValue("plain"));
    }

    private static StackTraceElement frame(String className) {
        return new StackTraceElement(className, "run", null, 0);
    }

    @Test
    public void smallHelpers() {
        assertArrayEquals(new int[]{-1, 0, 1}, new int[]{ComposeUtils.compareInts(1, 2), ComposeUtils.compareInts(2, 2), ComposeUtils.compareInts(3, 2)});
        assertArrayEquals(new int[]{-1, 0, 1}, new int[]{ComposeUtils.compareLongs(Long.MIN_VALUE, 0), ComposeUtils.compareLongs(5, 5), ComposeUtils.compareLongs(Long.MAX_VALUE, 0)});
        // Two nulls are equal and a single null sorts first.
        assertArrayEquals(new int[]{0, -1, 1, -1}, new int[]{ComposeUtils.compareValues(null, null), ComposeUtils.compareValues(null, "a"), ComposeUtils.compareValues("a", null), ComposeUtils.compareValues("a", "b")});
        RuntimeException e = new RuntimeException();
        e.setStackTrace(new StackTraceElement[]{frame("A"), frame("X"), frame("X"), frame("B")});
        ComposeUtils.trimStackTrace(e, "X");
        // Every frame up to and including the last "X" frame is dropped, leaving only B.
        assertArrayEquals(new StackTraceElement[]{frame("B")}, e.getStackTrace());
        ComposeUtils.trimStackTrace(e, "Y");
        // With no matching frame, the trace stays as it was.
        assertEquals(1, e.getStackTrace().length);
        LateinitException thrown = assertThrows(LateinitException.class, () -> ComposeUtils.throwUninitialized("score"));
        assertEquals("lateinit property score has not been initialized", thrown.getMessage());
        // The trace starts at the reader of the property, past the ComposeUtils frame.
        assertEquals(ProfileAndHelpersTest.class.getName(), thrown.getStackTrace()[0].getClassName());
        CounterHolder holder = new CounterHolder();
        CounterAdjuster adjuster = new CounterAdjuster(1, holder);
        adjuster.increment();
        adjuster.increment();
        adjuster.decrement();
        // Mode 1 adjusts holder.count: two increments and one decrement leave 1.
        assertEquals(1, holder.count);
        Composer composer = new Composer(null, (Function2) (c, changed) -> null);
        new CounterAdjuster(0, composer).increment();
        // Mode 0 adjusts the composer's compositionDepth.
        assertEquals(1, composer.compositionDepth);
    }
}
