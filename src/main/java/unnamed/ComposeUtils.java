/*
 * Collects static helpers used across the app. Readers and writers handle a binary dex profile
 * format that has several header versions. Composable UI functions emit layout nodes through a
 * composer and register restart blocks. Small coroutine, comparison and saved-state utilities
 * round it out. The profile readers read a small count and two sizes, inflate the compressed body,
 * then parse all per-dex headers and then the per-dex bodies into DexProfileEntry objects;
 * writeProfile reverses this, choosing a layout from the format bytes and checking built buffers
 * against precomputed sizes. The composable functions open a restart group, build a dirty mask
 * from changedFlags and per-parameter change checks, run or skip their body, and store a block
 * that calls them again with the same arguments.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Binder;
import android.os.Parcelable;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils {
    public static final long minLongValue = Long.MIN_VALUE;

    public static final int zeroInt = 0;

    /**
     * Built once when the class loads, so every caller shares the same lambda instance instead of
     * allocating one per use.
     */
    public static final ComposableLambda defaultCache = new ComposableLambda(351457660, false, new LambdaBlock(2));

    public static final Object lockObject = new Object();

    /**
     * Types that isBundleSafe accepts directly. Its loop walks exactly seven entries, so the
     * length here and that bound must change together. Order only affects which check matches
     * first, not the result.
     */
    public static final Class[] parcelableTypes = {
            Serializable.class,
            Parcelable.class,
            String.class,
            SparseArray.class,
            Binder.class,
            Size.class,
            SizeF.class
    };

    /**
     * Each marker is a distinct Symbol instance and is compared by reference, so two symbols with
     * the same name text would still be different markers.
     */
    public static final Symbol completingAlreadyState = new Symbol("COMPLETING_ALREADY", 1);

    public static final Symbol completingWaitingState = new Symbol("COMPLETING_WAITING_CHILDREN", 1);

    public static final Symbol completingRetryState = new Symbol("COMPLETING_RETRY", 1);

    public static final Symbol tooLateToCancelState = new Symbol("TOO_LATE_TO_CANCEL", 1);

    public static final Symbol sealedState = new Symbol("SEALED", 1);

    /**
     * Two shared flag holders, one per boolean value, reused rather than allocated per caller.
     */
    public static final EmptyState falseFlag = new EmptyState(false);

    public static final EmptyState trueFlag = new EmptyState(true);

    public ComposeUtils() {
    }

    public static final StateHolder emptyCache = new StateHolder(null, null, null, 8);

    /**
     * A zero-length array has no contents that can change, so one instance can be shared wherever
     * an empty trace is needed.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * Four-byte magic sequences handled as raw bytes; the last byte of each is zero.
     */
    public static final byte[] profileVersionMagic = new byte[]{112, 114, 111, 0};

    public static final byte[] profileMetaMagic = new byte[]{112, 114, 109, 0};

    /**
     * Five savers, each pairing a save variant with a restore variant; the variant numbers advance
     * together across the five, 16 with 13, 17 with 14, up to 20 with 17.
     */
    public static final StateSaver firstStateSaver = new StateSaver(0, new SaveFunction(16), new RestoreFunction(13));

    public static final StateSaver secondStateSaver = new StateSaver(0, new SaveFunction(17), new RestoreFunction(14));

    public static final StateSaver thirdStateSaver = new StateSaver(0, new SaveFunction(18), new RestoreFunction(15));

    public static final StateSaver fourthStateSaver = new StateSaver(0, new SaveFunction(19), new RestoreFunction(16));

    public static final StateSaver fifthStateSaver = new StateSaver(0, new SaveFunction(20), new RestoreFunction(17));

    /**
     * Compared by reference like the other Symbol markers, so it cannot be confused with null or
     * with any stored value.
     */
    public static final Symbol noValueSymbol = new Symbol("NO_VALUE", 1);

    public static final TaggedObject sharedMarker = new TaggedObject(22);

    /**
     * Holds no data; only its identity matters when it is used as a monitor.
     */
    public static final Object syncObject = new Object();

    /**
     * A scope whose context has no Job counts as active, since nothing can have cancelled it;
     * otherwise the Job's own state decides.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Job job = scope.getContext().get(Defaults.JOB_KEY);
        return job == null || job.isActive();
    }

    /**
     * Starts as null until something assigns it.
     */
    public static StateHolder sharedCache;

    /**
     * Returns without touching info when there is no input connection or a hint is already set.
     * Otherwise it climbs the parent chain until it reaches a parent that is not a View, which
     * ends the loop at the root of the hierarchy.
     */
    public static void updateEditorInfo(EditorInfo info, InputConnection inputConnection, TextView textView) {
        if (inputConnection == null || info.hintText != null) {
            return;
        }
        ViewParent parent = textView.getParent();
        while (parent instanceof View) {
            parent = parent.getParent();
        }
    }

    /**
     * Reads count 2-byte unsigned deltas and turns them into absolute indices by a running sum, so
     * stored deltas 3, 2, 5 give 3, 5, 10. A count of zero returns an empty array without reading
     * anything. Values must have been written in ascending order for the deltas to stay
     * non-negative.
     */
    public static int[] readDeltaIndices(ByteArrayInputStream byteArrayInputStream, int count) throws IOException {
        int[] indices = new int[count];
        int delta = 0;
        for (int i = 0; i < count; i++) {
            delta += (int) Utils.readUInt(byteArrayInputStream, 2);
            indices[i] = delta;
        }
        return indices;
    }

    /**
     * Reads the metadata stream that follows a profile and fills extra fields into entries that
     * were already parsed. metadataVersion picks one of two layouts: the first uses a 1-byte dex
     * count and parseDexMetadata, the second a 2-byte count and parseProfileBody. Both inflate a
     * compressed body and reject trailing content. Failures are reported through Errors.report and
     * return null instead of throwing.
     */
    public static DexProfileEntry[] parseMetadata(FileInputStream fileInputStream, byte[] metadataVersion, byte[] profileVersion, DexProfileEntry[] entries) throws IOException {
        if (Arrays.equals(metadataVersion, ProfileMagic.metadataFormat)) {
            // The sectioned profile version cannot be paired with the first metadata layout, so
            // that combination is refused before any bytes are read.
            if (Arrays.equals(ProfileMagic.sectionedFormat, profileVersion)) {
                Errors.report("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
                return null;
            }
            if (!Arrays.equals(metadataVersion, ProfileMagic.metadataFormat)) {
                Errors.report("Unsupported meta version");
                return null;
            }
            int metadataSize = (int) Utils.readUInt(fileInputStream, 1);
            long uncompressedSize = Utils.readUInt(fileInputStream, 4);
            // The compressed size is read as the call's second argument, after uncompressedSize on
            // the line above. The two 4-byte fields are therefore consumed in file order:
            // uncompressed size first, then compressed size.
            byte[] data = Utils.readCompressed(fileInputStream, (int) Utils.readUInt(fileInputStream, 4), (int) uncompressedSize);
            // read() returns -1 at end of stream, so only an actual further byte with a positive
            // value makes this test true.
            if (fileInputStream.read() > 0) {
                Errors.report("Content found after the end of file");
                return null;
            }
            // The inflated body is parsed from memory, and try-with-resources closes the wrapper
            // on every path, including exceptions.
            try (ByteArrayInputStream dataStream = new ByteArrayInputStream(data)) {
                return parseDexMetadata(dataStream, metadataSize, entries);
            }
        }
        if (Arrays.equals(metadataVersion, ProfileMagic.metadataFormatV2)) {
            int metadataSize = (int) Utils.readUInt(fileInputStream, 2);
            long uncompressedSize = Utils.readUInt(fileInputStream, 4);
            byte[] data = Utils.readCompressed(fileInputStream, (int) Utils.readUInt(fileInputStream, 4), (int) uncompressedSize);
            if (fileInputStream.read() > 0) {
                Errors.report("Content found after the end of file");
                return null;
            }
            try (ByteArrayInputStream dataStream = new ByteArrayInputStream(data)) {
                return parseProfileBody(dataStream, profileVersion, metadataSize, entries);
            }
        }
        Errors.report("Unsupported meta version");
        return null;
    }

    /**
     * Reads all name and count pairs first, then the delta-coded class id lists in the same dex
     * order. An empty body yields an empty array, not null. The count must equal entries.length,
     * and each name must equal the entry at the same position. On a match the entry's classIdCount
     * and classIds are overwritten in place, and the same array is returned.
     */
    public static DexProfileEntry[] parseDexMetadata(ByteArrayInputStream byteArrayInputStream, int metadataSize, DexProfileEntry[] entries) throws IOException {
        if (byteArrayInputStream.available() == 0) {
            return new DexProfileEntry[0];
        }
        if (metadataSize != entries.length) {
            Errors.report("Mismatched number of dex files found in metadata");
            return null;
        }
        String[] dexNames = new String[metadataSize];
        int[] classIdCounts = new int[metadataSize];
        // Each record holds the name length first, then the class id count, then the UTF-8 name
        // bytes.
        for (int i2 = 0; i2 < metadataSize; i2++) {
            int dexNameLength = (int) Utils.readUInt(byteArrayInputStream, 2);
            classIdCounts[i2] = (int) Utils.readUInt(byteArrayInputStream, 2);
            dexNames[i2] = new String(Utils.readBytes(byteArrayInputStream, dexNameLength), StandardCharsets.UTF_8);
        }
        for (int i3 = 0; i3 < metadataSize; i3++) {
            DexProfileEntry dexProfileEntry = entries[i3];
            if (!dexProfileEntry.dexName.equals(dexNames[i3])) {
                Errors.report("Order of dexfiles in metadata did not match baseline");
                return null;
            }
            int classIdsSize = classIdCounts[i3];
            dexProfileEntry.classIdCount = classIdsSize;
            dexProfileEntry.classIds = readDeltaIndices(byteArrayInputStream, classIdsSize);
        }
        return entries;
    }

    /**
     * Each dex record carries a profile key that may include an apk prefix. Records are matched to
     * entries by dex name rather than by position, so their order in the stream may differ from
     * entries. typeIdCount is always stored. Class ids replace the entry's own only for the
     * uncompressed version; for other versions they are still read so the stream stays aligned.
     */
    public static DexProfileEntry[] parseProfileBody(ByteArrayInputStream byteArrayInputStream, byte[] profileVersion, int metadataSize, DexProfileEntry[] entries) throws IOException {
        if (byteArrayInputStream.available() == 0) {
            return new DexProfileEntry[0];
        }
        if (metadataSize != entries.length) {
            Errors.report("Mismatched number of dex files found in metadata");
            return null;
        }
        for (int i2 = 0; i2 < metadataSize; i2++) {
            // The first 2-byte field of each record is read and discarded.
            Utils.readUInt(byteArrayInputStream, 2);
            int dexNameLength = (int) Utils.readUInt(byteArrayInputStream, 2);
            String key = new String(Utils.readBytes(byteArrayInputStream, dexNameLength), StandardCharsets.UTF_8);
            long typeIdCount = Utils.readUInt(byteArrayInputStream, 4);
            int classIdCount = (int) Utils.readUInt(byteArrayInputStream, 2);
            DexProfileEntry dexEntry = null;
            if (entries.length > 0) {
                // Strips a prefix ending at the first '!' or, if there is none, at the first ':'.
                // For example "base.apk!classes2.dex" gives "classes2.dex". A separator at index
                // 0, or no separator, leaves the key whole.
                int indexOf = key.indexOf("!");
                if (indexOf < 0) {
                    indexOf = key.indexOf(":");
                }
                String dexName = indexOf > 0 ? key.substring(indexOf + 1) : key;
                for (int i3 = 0; i3 < entries.length; i3++) {
                    if (entries[i3].dexName.equals(dexName)) {
                        dexEntry = entries[i3];
                        break;
                    }
                }
            }
            // A key that matches no entry aborts the whole parse with null, so a single unknown
            // dex rejects the file.
            if (dexEntry == null) {
                Errors.report("Missing profile key: ".concat(key));
                return null;
            }
            dexEntry.typeIdCount = typeIdCount;
            int[] classIds = readDeltaIndices(byteArrayInputStream, classIdCount);
            if (Arrays.equals(profileVersion, ProfileMagic.uncompressedFormat)) {
                dexEntry.classIdCount = classIdCount;
                dexEntry.classIds = classIds;
            }
        }
        return entries;
    }

    /**
     * Accepts only the compressed profile version. The header is a 1-byte dex count, then the
     * uncompressed and compressed sizes as 4-byte values, then the compressed body. The body is
     * inflated and passed to parseProfileLines together with apkName, which every resulting entry
     * records.
     */
    public static DexProfileEntry[] parseProfile(FileInputStream fileInputStream, byte[] profileVersion, String apkName) throws IOException {
        if (!Arrays.equals(profileVersion, ProfileMagic.compressedFormat)) {
            Errors.report("Unsupported version");
            return null;
        }
        int metadataSize = (int) Utils.readUInt(fileInputStream, 1);
        long uncompressedSize = Utils.readUInt(fileInputStream, 4);
        byte[] data = Utils.readCompressed(fileInputStream, (int) Utils.readUInt(fileInputStream, 4), (int) uncompressedSize);
        if (fileInputStream.read() > 0) {
            Errors.report("Content found after the end of file");
            return null;
        }
        try (ByteArrayInputStream dataStream = new ByteArrayInputStream(data)) {
            return parseProfileLines(dataStream, apkName, metadataSize);
        }
    }

    /**
     * Parses an inflated body laid out as all dex headers first, then one body per dex in the same
     * order. Each body is a hot method region, delta-coded class ids and a method flag bitmap. An
     * empty body yields an empty array. Each entry's methods map collects flag bits per method
     * index: 1 for methods listed in the hot region, 2 and 4 from the two halves of the bitmap.
     */
    public static DexProfileEntry[] parseProfileLines(ByteArrayInputStream byteArrayInputStream, String apkName, int metadataSize) throws IOException {
        if (byteArrayInputStream.available() == 0) {
            return new DexProfileEntry[0];
        }
        DexProfileEntry[] entries = new DexProfileEntry[metadataSize];
        for (int i2 = 0; i2 < metadataSize; i2++) {
            // Header field order is name length, class id count, hot region size in bytes, dex
            // checksum, method id count, then the name; writeHeader writes the same order.
            int dexNameLength = (int) Utils.readUInt(byteArrayInputStream, 2);
            int classIdCount = (int) Utils.readUInt(byteArrayInputStream, 2);
            long hotMethodRegionSize = Utils.readUInt(byteArrayInputStream, 4);
            long dexChecksum = Utils.readUInt(byteArrayInputStream, 4);
            long methodIdCount = Utils.readUInt(byteArrayInputStream, 4);
            // classIds starts as a zero-filled array of the right length and is replaced once this
            // dex's body has been read.
            entries[i2] = new DexProfileEntry(
                    apkName,
                    new String(Utils.readBytes(byteArrayInputStream, dexNameLength), StandardCharsets.UTF_8),
                    dexChecksum,
                    classIdCount,
                    (int) hotMethodRegionSize,
                    (int) methodIdCount,
                    new int[classIdCount],
                    new TreeMap<>()
            );
        }
        for (int i2 = 0; i2 < metadataSize; i2++) {
            DexProfileEntry dexProfileEntry = entries[i2];
            int available = byteArrayInputStream.available();
            int methodFlagsSize = dexProfileEntry.hotMethodRegionSize;
            int methodIdsSize = dexProfileEntry.methodIdCount;
            TreeMap methodFlagsMap = dexProfileEntry.methods;
            // The hot region has a known byte length, so its end is tracked as the number of bytes
            // that should remain once it is consumed. With 100 bytes available and a 40-byte
            // region, the loop stops when 60 remain.
            int regionEnd = available - methodFlagsSize;
            int methodIndex = 0;
            while (byteArrayInputStream.available() > regionEnd) {
                // Method indices are delta-coded from the previous hot method and start again from
                // 0 for each dex.
                methodIndex += (int) Utils.readUInt(byteArrayInputStream, 2);
                methodFlagsMap.put(methodIndex, 1);
                // Inline cache data is read only to move past it; none of it is stored.
                for (int inlineCaches = (int) Utils.readUInt(byteArrayInputStream, 2); inlineCaches > 0; inlineCaches--) {
                    Utils.readUInt(byteArrayInputStream, 2);
                    int dexCount = (int) Utils.readUInt(byteArrayInputStream, 1);
                    // 6 and 7 mark caches that carry no class list
                    if (dexCount != 6 && dexCount != 7) {
                        for (; dexCount > 0; dexCount--) {
                            Utils.readUInt(byteArrayInputStream, 1);
                            for (int classCount = (int) Utils.readUInt(byteArrayInputStream, 1); classCount > 0; classCount--) {
                                Utils.readUInt(byteArrayInputStream, 2);
                            }
                        }
                    }
                }
            }
            // The loop only stops once the region is used up, so stopping short cannot happen. Any
            // mismatch means a record ran past the region end, and the file is rejected.
            if (byteArrayInputStream.available() != regionEnd) {
                Errors.report("Read too much data during profile line parse");
                return null;
            }
            dexProfileEntry.classIds = readDeltaIndices(byteArrayInputStream, dexProfileEntry.classIdCount);
            // The bitmap has two rows of methodIdsSize bits, rounded up to whole bytes. For 5
            // methods that is 10 bits, (10 + 7) & -8 = 16 bits, so 2 bytes. Bit i sets flag 2 for
            // method i, and bit i + methodIdsSize sets flag 4.
            BitSet bitmap = BitSet.valueOf(Utils.readBytes(byteArrayInputStream, (((methodIdsSize * 2) + 7) & -8) / 8));
            for (int i = 0; i < methodIdsSize; i++) {
                int methodFlag = bitmap.get(i) ? 2 : 0;
                if (bitmap.get(i + methodIdsSize)) {
                    methodFlag |= 4;
                }
                // Only methods with a bitmap bit get a map entry here, and their flags are OR-ed
                // with any flag 1 from the hot region. Method 3 that was hot and has both bits
                // ends as 1 | 2 | 4 = 7.
                if (methodFlag != 0) {
                    Integer existingMethodFlag = (Integer) methodFlagsMap.get(i);
                    if (existingMethodFlag == null) {
                        existingMethodFlag = 0;
                    }
                    methodFlagsMap.put(i, methodFlag | existingMethodFlag.intValue());
                }
            }
        }
        return entries;
    }

    /**
     * Finds the last frame whose class name equals name and keeps only the frames after it, so the
     * trace starts at that class's caller. With no match, l stays -1 and copying from index 0
     * keeps the whole trace.
     */
    public static void trimStackTrace(RuntimeException exception, String name) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int l = -1;
        int nPlus = stackTrace.length;
        for (int i = 0; i < nPlus; i++) {
            if (name.equals(stackTrace[i].getClassName())) {
                l = i;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, l + 1, nPlus));
    }

    /**
     * size packs two floats as raw bits, the first in the high 32 bits and the second in the low
     * 32. Both are reduced by delta, clamped at zero and repacked the same way: 10 and 4 with
     * delta 5 give 5 and 0. The low half is masked so its sign bit cannot spread into the high
     * half.
     */
    public static final long clampSizeDelta(float delta, long size) {
        float b = Math.max(0.0f, Float.intBitsToFloat((int) (size >> 32)) - delta);
        float b2 = Math.max(0.0f, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - delta);
        return ((long) Float.floatToRawIntBits(b) << 32) | (Float.floatToRawIntBits(b2) & 0xFFFFFFFFL);
    }

    /**
     * The trace is trimmed of this class's frames before throwing, so the top frame is the code
     * that read the property.
     */
    public static void throwUninitialized(String name) {
        String message = Strings.concat("lateinit property ", name, " has not been initialized");
        LateinitException exception = new LateinitException(message);
        trimStackTrace(exception, ComposeUtils.class.getName());
        throw exception;
    }

    /**
     * Replaces each NaN component with 0 separately, so an offset whose x alone is NaN keeps its
     * y.
     */
    public static final long toOffsetSafe(long encodedOffset) {
        return Offsets.of(Float.isNaN(Vectors.x(encodedOffset)) ? 0.0f : Vectors.x(encodedOffset), !Float.isNaN(Vectors.y(encodedOffset)) ? Vectors.y(encodedOffset) : 0.0f);
    }

    /**
     * Serializes entries in the layout named by format and returns false only when format matches
     * none of the five known layouts. The sectioned layout builds three sections in memory, writes
     * a table of types, offsets and sizes, then appends the section bytes. The compressed and
     * interleaved layouts deflate one body from buildProfileBytes. The flags and uncompressed
     * layouts write plain records straight to out. Any exception, IOException included, is
     * rethrown unchanged through sneakyThrow.
     */
    public static boolean writeProfile(ByteArrayOutputStream out, byte[] format, DexProfileEntry[] entries) {
        try {
            byte[] uncompressedFormat = ProfileMagic.uncompressedFormat;
            byte[] flagsFormat = ProfileMagic.flagsFormat;
            byte[] sectionedFormat = ProfileMagic.sectionedFormat;
            if (Arrays.equals(format, sectionedFormat)) {
                ArrayList<ProfileSection> sections = new ArrayList<>(3);
                ArrayList<byte[]> sectionData = new ArrayList<>(3);
                ProfileSection dexFilesSection;
                try (ByteArrayOutputStream buffer1 = new ByteArrayOutputStream()) {
                    // Dex file section: a 2-byte count, then for each dex three 4-byte values and
                    // a length-prefixed key. expectedSize mirrors every write, so any mismatch
                    // throws instead of producing a bad section.
                    Utils.writeUInt16(buffer1, entries.length);
                    int expectedSize = 2;
                    for (DexProfileEntry entry : entries) {
                        Utils.writeUInt(buffer1, entry.dexChecksum, 4);
                        Utils.writeUInt(buffer1, entry.typeIdCount, 4);
                        Utils.writeUInt(buffer1, entry.methodIdCount, 4);
                        String dexKey = buildDexKey(entry.apkName, entry.dexName, sectionedFormat);
                        expectedSize += 14; // 3*4 sizes + 2 for name length
                        int nameLen = dexKey.getBytes(StandardCharsets.UTF_8).length;
                        Utils.writeUInt16(buffer1, nameLen);
                        expectedSize += nameLen;
                        buffer1.write(dexKey.getBytes(StandardCharsets.UTF_8));
                    }
                    byte[] bytes = buffer1.toByteArray();
                    if (expectedSize != bytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + bytes.length);
                    }
                    dexFilesSection = new ProfileSection(1, bytes, false);
                }
                sections.add(dexFilesSection);
                ProfileSection classesSection;
                // Class section: for each dex its position as index, the class id count, then
                // class ids as deltas from the previous id. expectedSize adds 4 for the two 2-byte
                // fields plus 2 per class id.
                try (ByteArrayOutputStream buffer2 = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int index = 0; index < entries.length; index++) {
                        DexProfileEntry entry2 = entries[index];
                        Utils.writeUInt16(buffer2, index);
                        expectedSize += 4;
                        Utils.writeUInt16(buffer2, entry2.classIdCount);
                        expectedSize += entry2.classIdCount * 2;
                        int previous = 0;
                        for (int idx : entry2.classIds) {
                            Utils.writeUInt16(buffer2, idx - previous);
                            previous = idx;
                        }
                    }
                    byte[] bytes = buffer2.toByteArray();
                    if (expectedSize != bytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + bytes.length);
                    }
                    classesSection = new ProfileSection(3, bytes, true);
                }
                sections.add(classesSection);
                ProfileSection methodsSection;
                try (ByteArrayOutputStream buffer3 = new ByteArrayOutputStream()) {
                    int expectedSize = 0;
                    for (int i4 = 0; i4 < entries.length; i4++) {
                        DexProfileEntry entry = entries[i4];
                        // flags is the union of every method's flag bits in this dex and decides
                        // which bitmap rows writeMethodBitmap emits.
                        Iterator iterator = entry.methods.entrySet().iterator();
                        int flags = 0;
                        while (iterator.hasNext()) {
                            flags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] bitmapBytes;
                        try (ByteArrayOutputStream buffer4 = new ByteArrayOutputStream()) {
                            writeMethodBitmap(buffer4, flags, entry);
                            bitmapBytes = buffer4.toByteArray();
                        }
                        byte[] indexBytes;
                        try (ByteArrayOutputStream buffer4 = new ByteArrayOutputStream()) {
                            writeClassIndices(buffer4, entry);
                            indexBytes = buffer4.toByteArray();
                        }
                        Utils.writeUInt16(buffer3, i4);
                        // dataLen covers the 2-byte flags field plus the bitmap and hot method
                        // bytes. The index and length fields add 6 more, so each dex adds dataLen
                        // + 6 to expectedSize.
                        int dataLen = bitmapBytes.length + 2 + indexBytes.length;
                        expectedSize += 6;
                        Utils.writeUInt(buffer3, dataLen, 4);
                        Utils.writeUInt16(buffer3, flags);
                        buffer3.write(bitmapBytes);
                        buffer3.write(indexBytes);
                        expectedSize += dataLen;
                    }
                    byte[] bytes = buffer3.toByteArray();
                    if (expectedSize != bytes.length) {
                        throw new IllegalStateException("Expected size " + expectedSize + ", does not match actual size " + bytes.length);
                    }
                    methodsSection = new ProfileSection(4, bytes, true);
                }
                sections.add(methodsSection);
                // Section data starts after the table: 12 bytes plus 16 per table entry, because
                // each entry is four 4-byte fields. With three sections the first data offset is
                // 12 + 48 = 60, and each later offset adds the stored size of the section before
                // it.
                long startOffset = 12L + sections.size() * 16;
                Utils.writeUInt(out, sections.size(), 4);
                for (int i3 = 0; i3 < sections.size(); i3++) {
                    ProfileSection section = sections.get(i3);
                    byte[] dataArray = section.data;
                    long typeId;
                    // Section type codes 1 to 5 are written as 0 to 4.
                    switch (section.type) {
                        case 1:
                            typeId = 0L;
                            break;
                        case 2:
                            typeId = 1L;
                            break;
                        case 3:
                            typeId = 2L;
                            break;
                        case 4:
                            typeId = 3L;
                            break;
                        case 5:
                            typeId = 4L;
                            break;
                        default:
                            throw null;
                    }
                    Utils.writeUInt(out, typeId, 4);
                    Utils.writeUInt(out, startOffset, 4);
                    int size;
                    // A compressed section stores its deflated length and its original length; an
                    // uncompressed one stores its length and 0. The offset advances by the stored
                    // size, so offsets point at the bytes actually written.
                    if (section.compressed) {
                        long uncompressedSize = dataArray.length;
                        byte[] compressed = Utils.compress(dataArray);
                        sectionData.add(compressed);
                        Utils.writeUInt(out, compressed.length, 4);
                        Utils.writeUInt(out, uncompressedSize, 4);
                        size = compressed.length;
                    } else {
                        sectionData.add(dataArray);
                        Utils.writeUInt(out, dataArray.length, 4);
                        Utils.writeUInt(out, 0L, 4);
                        size = dataArray.length;
                    }
                    startOffset += (long) size;
                }
                // Section bytes are written only after the whole table, and in table order,
                // matching the offsets computed above.
                for (int i3 = 0; i3 < sectionData.size(); i3++) {
                    out.write(sectionData.get(i3));
                }
            } else {
                byte[] compressedFormat = ProfileMagic.compressedFormat;
                if (Arrays.equals(format, compressedFormat)) {
                    // The compressed layout writes a 1-byte dex count, the uncompressed body
                    // length, the compressed length and then the deflated body, the same order
                    // parseProfile reads.
                    byte[] bytes = buildProfileBytes(entries, compressedFormat);
                    Utils.writeUInt(out, entries.length, 1);
                    Utils.writeUInt(out, bytes.length, 4);
                    byte[] compressed = Utils.compress(bytes);
                    Utils.writeUInt(out, compressed.length, 4);
                    out.write(compressed);
                    return true;
                }
                if (Arrays.equals(format, flagsFormat)) {
                    Utils.writeUInt(out, entries.length, 1);
                    for (DexProfileEntry entry : entries) {
                        // Each method is written as its index followed by a zero, two 2-byte
                        // values, so the method block takes 4 bytes per method.
                        int methodsSize = entry.methods.size() * 4;
                        String dexKey = buildDexKey(entry.apkName, entry.dexName, flagsFormat);
                        Utils.writeUInt16(out, dexKey.getBytes(StandardCharsets.UTF_8).length);
                        Utils.writeUInt16(out, entry.classIds.length);
                        Utils.writeUInt(out, methodsSize, 4);
                        Utils.writeUInt(out, entry.dexChecksum, 4);
                        out.write(dexKey.getBytes(StandardCharsets.UTF_8));
                        // Method and class indices here are absolute, not delta-coded. Keys come
                        // from a TreeMap, so they appear in ascending order.
                        for (Integer methodIdx : (Set<Integer>) entry.methods.keySet()) {
                            Utils.writeUInt16(out, methodIdx);
                            Utils.writeUInt16(out, 0); // All flags as zero
                        }
                        for (int idx : entry.classIds) {
                            Utils.writeUInt16(out, idx);
                        }
                    }
                } else {
                    byte[] interleavedFormat = ProfileMagic.interleavedFormat;
                    if (Arrays.equals(format, interleavedFormat)) {
                        byte[] bytes = buildProfileBytes(entries, interleavedFormat);
                        Utils.writeUInt(out, entries.length, 1);
                        Utils.writeUInt(out, bytes.length, 4);
                        byte[] compressed = Utils.compress(bytes);
                        Utils.writeUInt(out, compressed.length, 4);
                        out.write(compressed);
                        return true;
                    }
                    // A format matching none of the known layouts writes nothing and reports
                    // false.
                    if (!Arrays.equals(format, uncompressedFormat)) {
                        return false;
                    }
                    // Uncompressed layout: a 2-byte dex count, then for each dex the key length,
                    // method count, class count and checksum, followed by the key, all method
                    // indices and all class indices.
                    Utils.writeUInt16(out, entries.length);
                    for (DexProfileEntry entry : entries) {
                        TreeMap methods = entry.methods;
                        String dexKey = buildDexKey(entry.apkName, entry.dexName, uncompressedFormat);
                        Utils.writeUInt16(out, dexKey.getBytes(StandardCharsets.UTF_8).length);
                        Utils.writeUInt16(out, methods.size());
                        Utils.writeUInt16(out, entry.classIds.length);
                        Utils.writeUInt(out, entry.dexChecksum, 4);
                        out.write(dexKey.getBytes(StandardCharsets.UTF_8));
                        for (Integer methodIdx : (Set<Integer>) methods.keySet()) {
                            Utils.writeUInt16(out, methodIdx);
                        }
                        for (int idx : entry.classIds) {
                            Utils.writeUInt16(out, idx);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that execution
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the inner value only when value is a ValueWrapper holding a non-null value. Anything
     * else, including null and a wrapper holding null, comes back unchanged.
     */
    public static final Object unwrapValue(Object value) {
        ValueWrapper wrapper = value instanceof ValueWrapper ? (ValueWrapper) value : null;
        if (wrapper != null) {
            WrappedValue wrapped = wrapper.value;
            if (wrapped != null) {
                return wrapped;
            }
        }
        return value;
    }

    /**
     * Writes one dex body in the order parseProfileLines reads it: hot method records from
     * writeClassIndices, class ids as deltas from the previous id, then the two-row method bitmap.
     * Its size matches buildProfileBytes only when hotMethodRegionSize equals 4 bytes per method
     * with flag 1 and classIdCount equals classIds.length.
     */
    public static void writeHotBits(ByteArrayOutputStream byteArrayOutputStream, DexProfileEntry dexProfileEntry) throws IOException {
        writeClassIndices(byteArrayOutputStream, dexProfileEntry);
        int methodIdsSize = dexProfileEntry.methodIdCount;
        int[] classIds = dexProfileEntry.classIds;
        int previous = 0;
        for (int classId : classIds) {
            Utils.writeUInt16(byteArrayOutputStream, classId - previous);
            previous = classId;
        }
        // Two rows of methodIdsSize bits, rounded up to bytes: flag 2 sets bit methodIdx and flag
        // 4 sets bit methodIdx + methodIdsSize. With 10 methods, method 7 carrying both flags sets
        // bits 7 and 17, in bytes 0 and 2.
        byte[] bitmap = new byte[(((methodIdsSize * 2) + 7) & -8) / 8];
        for (Map.Entry element : (Set<Map.Entry>) dexProfileEntry.methods.entrySet()) {
            int methodIdx = (Integer) element.getKey();
            int methodFlags = (Integer) element.getValue();
            if ((methodFlags & 2) != 0) {
                bitmap[methodIdx / 8] |= 1 << (methodIdx % 8);
            }
            if ((methodFlags & 4) != 0) {
                int bitIndex = methodIdx + methodIdsSize;
                bitmap[bitIndex / 8] = (byte) (bitmap[bitIndex / 8] | (1 << (bitIndex % 8)));
            }
        }
        byteArrayOutputStream.write(bitmap);
    }

    /**
     * Writes the fixed 16 header bytes followed by the UTF-8 name: a 2-byte name length, a 2-byte
     * class id count, then hot region size, checksum and method id count as 4-byte values. The
     * length comes from the encoded bytes rather than the string length, so non-ASCII names stay
     * consistent.
     */
    public static void writeHeader(ByteArrayOutputStream byteArrayOutputStream, DexProfileEntry dexProfileEntry, String dexName) throws IOException {
        byte[] bytes = dexName.getBytes(StandardCharsets.UTF_8);
        Utils.writeUInt16(byteArrayOutputStream, bytes.length);
        Utils.writeUInt16(byteArrayOutputStream, dexProfileEntry.classIdCount);
        Utils.writeUInt(byteArrayOutputStream, dexProfileEntry.hotMethodRegionSize, 4);
        Utils.writeUInt(byteArrayOutputStream, dexProfileEntry.dexChecksum, 4);
        Utils.writeUInt(byteArrayOutputStream, dexProfileEntry.methodIdCount, 4);
        byteArrayOutputStream.write(bytes);
    }

    /**
     * Writes one bitmap row, methodIdsSize bits long, for each flag in allFlags other than flag 1,
     * ordered by flag value. A flag's row is its position among the included flags: with allFlags
     * 6, flag 2 uses row 0 and flag 4 row 1; with allFlags 4 alone, flag 4 uses row 0. Size is
     * rows times methodIdsSize bits rounded up, so 10 methods and 2 rows give (20 + 7) & -8 = 24
     * bits, 3 bytes.
     */
    public static void writeMethodBitmap(ByteArrayOutputStream byteArrayOutputStream, int allFlags, DexProfileEntry dexProfileEntry) throws IOException {
        int methodIdsSize = dexProfileEntry.methodIdCount;
        byte[] bitmap = new byte[(((methodIdsSize * Integer.bitCount(allFlags & -2)) + 7) & -8) / 8];
        for (Map.Entry element : (Set<Map.Entry>) dexProfileEntry.methods.entrySet()) {
            int methodIdx = (Integer) element.getKey();
            int methodFlags = (Integer) element.getValue();
            int shift = 0;
            // flag 1 is stored separately, only flags 2 and 4 get a bitmap row
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & allFlags) != 0) {
                    if ((flag & methodFlags) == flag) {
                        int bitIndex = (shift * methodIdsSize) + methodIdx;
                        bitmap[bitIndex / 8] = (byte) (bitmap[bitIndex / 8] | (1 << (bitIndex % 8)));
                    }
                    // shift advances for every included flag even when this method lacks that
                    // flag, which keeps the rows aligned across methods.
                    shift++;
                }
            }
        }
        byteArrayOutputStream.write(bitmap);
    }

    /**
     * Writes a 4-byte record for each method carrying flag 1: its index as a delta from the
     * previous such method, then a zero inline cache count. Methods without flag 1 are skipped and
     * do not move previousIndex. Hot methods 4 and 9 are written as 4, 0, 5, 0.
     */
    public static void writeClassIndices(ByteArrayOutputStream byteArrayOutputStream, DexProfileEntry dexProfileEntry) throws IOException {
        int previousIndex = 0;
        for (Map.Entry element : (Set<Map.Entry>) dexProfileEntry.methods.entrySet()) {
            int methodIndex = (Integer) element.getKey();
            if ((((Integer) element.getValue()).intValue() & 1) == 0) {
                continue;
            }
            Utils.writeUInt16(byteArrayOutputStream, methodIndex - previousIndex);
            Utils.writeUInt16(byteArrayOutputStream, 0);
            previousIndex = methodIndex;
        }
    }

    /**
     * Shows content for each state in a list tied to pageState, with one composable lambda per
     * state, all inside a single layout node measured by ContentMeasurePolicy. The list always
     * holds the current state. A new target is either added or replaces the entry with the same
     * contentKey, and once current equals target the list collapses back to that one state. Size
     * changes follow a remembered TransformSpec from transitionSpec and an animating flag.
     */
    public static final void renderSequenceList(StateTransition pageState, UiModifier modifier, Function1 transitionSpec, ContentAlignment contentAlignment, Function1 contentKey, ComposableLambda stateContent, UiComposer composer, int changedFlags) {
        composer.startRestart(511725103);
        int dirty;
        // Each parameter owns a slot of bits in changedFlags. When the caller left a slot empty,
        // the composer is asked, and the slot gets the higher value for changed or the lower one
        // for unchanged: 4 or 2, 32 or 16, 256 or 128, and so on.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(pageState) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(stateContent) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of each of the six slots. The result equals 74898
        // only when every slot reads unchanged and bit 0 is clear, and that is the one case passed
        // as false.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            LocalValue localValue = (LocalValue) composer.consume(LocalKeys.transitionScope);
            // pageStateChanged is true when the first slot reads 4. It forces the scope, the state
            // list and the content map to be rebuilt, because all three belong to the old
            // pageState.
            boolean pageStateChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerMarkers.EMPTY;
            if (pageStateChanged || remembered == empty) {
                remembered = new ContentScope(pageState, contentAlignment);
                composer.updateRememberedValue(remembered);
            }
            ContentScope scope = (ContentScope) remembered;
            Object rememberedStates = composer.rememberedValue();
            if (pageStateChanged || rememberedStates == empty) {
                Object[] initial = {pageState.currentState.value()};
                StateList list = new StateList();
                rememberedStates = list;
                list.addAll(ArraysKt.asList(initial));
                composer.updateRememberedValue(rememberedStates);
            }
            StateList states = (StateList) rememberedStates;
            Object rememberedContents = composer.rememberedValue();
            if (pageStateChanged || rememberedContents == empty) {
                rememberedContents = new LambdaMap();
                composer.updateRememberedValue(rememberedContents);
            }
            LambdaMap contents = (LambdaMap) rememberedContents;
            CurrentState current = pageState.currentState;
            TargetStateHolder target = pageState.targetState;
            // If the current state has dropped out of the list, the list restarts from that state
            // alone.
            if (!states.contains(current.value())) {
                states.clear();
                states.add(current.value());
            }
            // Settled case: no transition is running, so only the current state stays listed.
            if (objectsEqual(current.value(), target.getValue())) {
                if (states.size() != 1 || !objectsEqual(states.get(0), current.value())) {
                    states.clear();
                    states.add(current.value());
                }
                if (contents.size != 1 || contents.containsKey(current.value())) {
                    contents.clear();
                }
                scope.spec = contentAlignment;
            }
            // A new target replaces any entry with the same content key instead of being
            // appended. This keeps one slot per content key.
            if (!objectsEqual(current.value(), target.getValue()) && !states.contains(target.getValue())) {
                ListIterator iterator = states.listIterator();
                int index = 0;
                while (true) {
                    StateListIterator listIterator = (StateListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (objectsEqual(contentKey.invoke(listIterator.next()), contentKey.invoke(target.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    states.add(target.getValue());
                } else {
                    states.set(index, target.getValue());
                }
            }
            // When both target and current already have lambdas, nothing is rebuilt. Otherwise the
            // map is cleared and refilled with one lambda per listed state, so every lambda is
            // built over the same states list.
            if (contents.containsKey(target.getValue()) && contents.containsKey(current.value())) {
                composer.startReplaceGroup(1925931827);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1966410449);
                contents.clear();
                int size = states.size();
                for (int i = 0; i < size; i++) {
                    Object stateKey = states.get(i);
                    contents.put(stateKey, ComposeFactories.composableLambda(-23915175, new SceneContent(pageState, stateKey, transitionSpec, scope, states, stateContent), composer));
                }
                composer.endGroup(false);
            }
            TransitionSegment segment = pageState.segment();
            boolean scopeChanged = composer.changed(scope);
            boolean transformChanged = composer.changed(segment) | scopeChanged;
            Object rememberedTransform = composer.rememberedValue();
            // The transform is recomputed when the transition segment or the scope changes.
            if (transformChanged || rememberedTransform == empty) {
                rememberedTransform = (TransformSpec) transitionSpec.invoke(scope);
                composer.updateRememberedValue(rememberedTransform);
            }
            TransformSpec transform = (TransformSpec) rememberedTransform;
            StateTransition scopeTransition = scope.transition;
            boolean scopeChangedAgain = composer.changed(scope);
            Object rememberedFlag = composer.rememberedValue();
            // The animating flag is remembered per scope. It is cleared when the scope's
            // transition has settled and set when a size spec exists during a change; with
            // neither, it keeps its previous value.
            if (scopeChangedAgain || rememberedFlag == empty) {
                rememberedFlag = StateUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableValue animating = (MutableValue) rememberedFlag;
            MutableValue sizeSpec = StateUtils.rememberUpdated(transform.sizeSpec, composer);
            if (objectsEqual(scopeTransition.currentState.value(), scopeTransition.targetState.getValue())) {
                animating.setValue(Boolean.FALSE);
            } else if (sizeSpec.getValue() != null) {
                animating.setValue(Boolean.TRUE);
            }
            boolean isAnimating = (Boolean) animating.getValue();
            UiModifier sizeModifier = EmptyModifier.INSTANCE;
            AnimationHandle animation = null;
            // Only while animating does the composer remember a transition animation and a layer
            // modifier; otherwise animation stays null and sizeModifier stays empty.
            if (isAnimating) {
                composer.startReplaceGroup(1353077497);
                animation = Transitions.rememberAnimation(scope.transition, ComposeFactories.defaultLabel, null, composer, 0, 2);
                boolean animationChanged = composer.changed(animation);
                Object rememberedModifier = composer.rememberedValue();
                if (animationChanged || rememberedModifier == empty) {
                    SizeSpec spec = (SizeSpec) sizeSpec.getValue();
                    rememberedModifier = Utils.withLayer(sizeModifier, null, 520191);
                    composer.updateRememberedValue(rememberedModifier);
                }
                sizeModifier = (UiModifier) rememberedModifier;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1353343539);
                composer.endGroup(false);
            }
            // The caller's modifier comes first, then the layer, then the size element that reads
            // animation, sizeSpec and scope.
            UiModifier contentModifier = modifier.then(sizeModifier.then(new SizeModifierElement<>(animation, sizeSpec, scope)));
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == empty) {
                rememberedPolicy = new ContentMeasurePolicy(scope);
                composer.updateRememberedValue(rememberedPolicy);
            }
            ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) rememberedPolicy;
            // Node emission creates a node when the composer is inserting and reuses the existing
            // one otherwise. It then applies the measure policy, locals, composite key hash, init
            // and modifier. The box and column nodes further down repeat this sequence.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = LayoutUtils.materialize(composer, contentModifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeOps.set(composer, NodeSetters.setLocals, locals);
            ComposeOps.setCompositeHash(composer, hashCode, NodeSetters.setCompositeKeyHash);
            ComposeOps.init(composer, NodeSetters.setInitialize);
            ComposeOps.set(composer, NodeSetters.setModifier, materialized);
            composer.startReplaceGroup(-860173498);
            int size = states.size();
            for (int i = 0; i < size; i++) {
                Object stateKey = states.get(i);
                // Each state sits in a movable group keyed by its contentKey value, so its
                // content keeps its state when the list order changes.
                composer.startMovableGroup(-2026002954, 0, contentKey.invoke(stateKey), null);
                Function2 content = (Function2) contents.get(stateKey);
                if (content == null) {
                    composer.startReplaceGroup(1618454323);
                } else {
                    composer.startReplaceGroup(-2026001778);
                    content.invoke(composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // endGroup(true) closes the node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope means this call can be re-run. The stored block calls the
        // function again with the same arguments and the original changedFlags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SceneListRestart(pageState, modifier, transitionSpec, contentAlignment, contentKey, stateContent, changedFlags);
        }
    }

    /**
     * Emits one clickable target bound to it. The second parameter's slot is forced to 0x30 before
     * the skip check, so skipping depends only on the first parameter and bit 0. After a run, the
     * restart block receives the empty modifier in place of contentTopPadding.
     */
    public static final void renderPlaceholder(Function0 it, UiModifier contentTopPadding, UiComposer composer, int changedFlags) {
        composer.startRestart(-421776674);
        int dirty = ((changedFlags & 6) == 0 ? (composer.changedInstance(it) ? 4 : 2) | changedFlags : changedFlags) | 0x30;
        // (dirty & 0x13) equals 18 when bit 0 is clear and both the first slot's unchanged bit 2
        // and the forced bit 0x10 are set.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ClickTargets.render(dirty & 0xe | 0x180000 | dirty & 0x70, composer, it, null, null, false);
            contentTopPadding = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlaceholderRestart(changedFlags, 1, it, contentTopPadding);
        }
    }

    /**
     * A context without a Job gets a fresh one, so the returned scope can be cancelled through
     * cancelScope; a context that already has a Job is used as it is.
     */
    public static final ContextScope createDefaultScope(CoroutineContext parentCoroutineContext) {
        return new ContextScope(parentCoroutineContext.get(Defaults.JOB_KEY) == null ? parentCoroutineContext.plus(new JobImpl(null)) : parentCoroutineContext);
    }

    /**
     * Shows one hosted item per visible navigation entry and tracks which are on screen in a
     * remembered shownEntries list. Visible entries are recomputed only when the entries list
     * changes. An entry counts as visible when its lifecycle is at least STARTED, or always in
     * inspection mode. A launched effect keyed on the transitioning set and shownEntries runs
     * DialogTransitionEffect.
     */
    public static final void renderItemList(NavigatorHost listState, UiComposer composer, int changedFlags) {
        composer.startRestart(294589392);
        NavigatorHost host;
        // This body is skipped only when the low two bits read 2 and the composer reports that it
        // is skipping.
        if ((((composer.changedInstance(listState) ? 4 : 2) | changedFlags) & 3) != 2 || !composer.isSkipping()) {
            SaveableHolder holder = ComposeHelpers.rememberStateHolder(composer);
            ReadableValue entriesState = StateUtils.collectState(listState.getState().entries, composer);
            Iterable entries = (List) entriesState.getValue();
            boolean inspectionMode = (Boolean) composer.consume(PreviewLocals.inspectionMode);
            boolean entriesChanged = composer.changed(entries);
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerMarkers.EMPTY;
            if (entriesChanged || remembered == empty) {
                StateList visible = new StateList();
                remembered = visible;
                ArrayList list = new ArrayList<>();
                for (Object item : entries) {
                    NavEntry entry = (NavEntry) item;
                    if (inspectionMode || entry.lifecycleOwner.lifecycle.currentState.compareTo(LifecycleState.STARTED) >= 0) {
                        list.add(item);
                    }
                }
                visible.addAll(list);
                composer.updateRememberedValue(remembered);
            }
            StateList visibleEntries = (StateList) remembered;
            // observeItemStates receives the filtered list and the full list, and attaches a
            // lifecycle effect to every entry of the full list.
            observeItemStates(visibleEntries, (List) entriesState.getValue(), composer, 0);
            MutableValue transitioningState = StateUtils.collectState(listState.getState().transitioning, composer);
            Object rememberedShown = composer.rememberedValue();
            if (rememberedShown == empty) {
                rememberedShown = new StateList();
                composer.updateRememberedValue(rememberedShown);
            }
            StateList shownEntries = (StateList) rememberedShown;
            composer.startReplaceGroup(-367418626);
            ListIterator iterator = visibleEntries.listIterator();
            while (true) {
                StateListIterator listIterator = (StateListIterator) iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                NavEntry entry = (NavEntry) listIterator.next();
                Destination destination = entry.destination;
                DestinationNode node = (DestinationNode) destination;
                // The action is rebuilt when either the listState or the entry instance changes;
                // otherwise the same remembered action is passed to entryHost.
                boolean changed = composer.changedInstance(listState) | composer.changedInstance(entry);
                Object rememberedAction = composer.rememberedValue();
                if (changed || rememberedAction == empty) {
                    rememberedAction = new IndexedAction(5, listState, entry);
                    composer.updateRememberedValue(rememberedAction);
                }
                ComposeFactories.entryHost((Function0) rememberedAction, node.options, ComposeFactories.composableLambda(1129586364, new EntryContent(entry, listState, holder, shownEntries, node), composer), composer, 384);
            }
            host = listState;
            composer.endGroup(false);
            Set transitioning = (Set) transitioningState.getValue();
            boolean changed = composer.changed(transitioningState) | composer.changedInstance(host);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == empty) {
                rememberedEffect = new DialogTransitionEffect(transitioningState, host, shownEntries, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect(transitioning, shownEntries, (Function2) rememberedEffect, composer);
        } else {
            composer.skipToGroupEnd();
            host = listState;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ItemListRestart(changedFlags, 2, host);
        }
    }

    /**
     * Endless mode screen. It restores a saved game from shared preferences once per composition
     * and exposes the game's state as a remembered snapshot. It draws a score board, an optional
     * full-screen flash colour and a game-over card. An EndlessController, built once, holds the
     * game, view model, settings, scope and the three mutable states. A disposable effect installs
     * a back callback built from navController and those callbacks.
     */
    public static final void renderEndlessScreen(ScreenNavigator navController, StateHolder viewModel, GameSettings gameSettings, Function0 onNavigateBack, UiComposer composer, int changedFlags) {
        Shape shape = ComposeFactories.rectangleShape;
        String emptyText = "";
        composer.startRestart(1016446775);
        // (dirty & 0x493) equals 1170 only when bit 0 is clear and all four parameter slots read
        // unchanged.
        int dirty = changedFlags | (composer.changed(navController) ? 4 : 2) | (composer.changed(viewModel) ? 32 : 16) | (composer.changed(gameSettings) ? 256 : 128) | (composer.changedInstance(onNavigateBack) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerMarkers.EMPTY;
            if (remembered == empty) {
                remembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            Object rememberedGame = composer.rememberedValue();
            if (rememberedGame == empty) {
                EndlessGame newGame = new EndlessGame();
                rememberedGame = newGame;
                SharedPreferences preferences = (SharedPreferences) ((GameSettings) gameSettings.delegate).delegate;
                SavedEndlessState saved;
                // Restoring needs the sequence key to be present, at least one number in the
                // sequence, and more than zero lives; otherwise saved stays null and the fresh
                // game is kept.
                if (!preferences.contains("endless_sequence")) {
                    saved = null;
                } else {
                    try {
                        String string = preferences.getString("endless_sequence", "");
                        // Empty pieces from split are dropped, so "1.5,,2.0" and a trailing comma
                        // both give [1.5, 2.0]. Any piece that is not a number throws, and the
                        // catch below then discards the whole saved state.
                        Iterable parts = StringUtils.split(string == null ? "" : string, new String[]{","});
                        ArrayList nonEmptyParts = new ArrayList<>();
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                nonEmptyParts.add(part);
                            }
                        }
                        ArrayList sequence = new ArrayList<>(Utils.collectionSizeOrDefault(nonEmptyParts, 10));
                        int size = nonEmptyParts.size();
                        int index = 0;
                        while (index < size) {
                            Object part = nonEmptyParts.get(index);
                            index++;
                            sequence.add(Double.valueOf(Double.parseDouble((String) part)));
                        }
                        int lives = preferences.getInt("endless_remaining_lives", 0);
                        if (!sequence.isEmpty() && lives > 0) {
                            String indicesText = preferences.getString("endless_successful_indices", "");
                            Iterable indexParts = StringUtils.split(indicesText != null ? indicesText : emptyText, new String[]{","});
                            ArrayList nonEmptyIndexParts = new ArrayList<>();
                            for (Object part : indexParts) {
                                if (((String) part).length() > 0) {
                                    nonEmptyIndexParts.add(part);
                                }
                            }
                            ArrayList indices = new ArrayList<>(Utils.collectionSizeOrDefault(nonEmptyIndexParts, 10));
                            int indexCount = nonEmptyIndexParts.size();
                            int position = 0;
                            while (position < indexCount) {
                                Object part = nonEmptyIndexParts.get(position);
                                position++;
                                indices.add(Integer.valueOf(Integer.parseInt((String) part)));
                            }
                            Set successful = CollectionUtils.toSet(indices);
                            saved = new SavedEndlessState(sequence, preferences.getInt("endless_current_index", 0), preferences.getInt("endless_score", 0),
                                    lives, successful, preferences.getInt("endless_generated_pattern_count", 0));
                        } else {
                            saved = null;
                        }
                    } catch (Exception e) {
                        saved = null;
                    }
                }
                // Restoring copies into the new game's own collections rather than replacing them,
                // and clears pending so nothing from before the restore remains queued.
                if (saved != null) {
                    ArrayList gameSequence = newGame.sequence;
                    gameSequence.clear();
                    gameSequence.addAll(saved.sequence);
                    newGame.currentIndex = saved.currentIndex;
                    newGame.score = saved.score;
                    newGame.remainingLives = saved.remainingLives;
                    Set successfulIndices = newGame.successfulIndices;
                    successfulIndices.clear();
                    successfulIndices.addAll((Collection) saved.successfulIndices);
                    newGame.pending.clear();
                    newGame.generatedPatternCount = saved.generatedPatternCount;
                }
                composer.updateRememberedValue(rememberedGame);
            }
            EndlessGame game = (EndlessGame) rememberedGame;
            Object rememberedUi = composer.rememberedValue();
            if (rememberedUi == empty) {
                // The UI state is seeded once from game.snapshot(); both the StateEffect and the
                // controller receive uiState.
                rememberedUi = StateUtils.createState(game.snapshot());
                composer.updateRememberedValue(rememberedUi);
            }
            MutableValue uiState = (MutableValue) rememberedUi;
            Object rememberedFlash = composer.rememberedValue();
            if (rememberedFlash == empty) {
                rememberedFlash = StateUtils.createState(null);
                composer.updateRememberedValue(rememberedFlash);
            }
            MutableValue flashState = (MutableValue) rememberedFlash;
            Object rememberedGameOver = composer.rememberedValue();
            if (rememberedGameOver == empty) {
                rememberedGameOver = StateUtils.createState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedGameOver);
            }
            MutableValue gameOverState = (MutableValue) rememberedGameOver;
            // The list starts two items before the current index, clamped at zero: index 5 starts
            // at 3, and index 1 starts at 0.
            ListScrollState scrollState = ScrollStates.rememberScrollState(Math.max(0, ((EndlessUiState) uiState.getValue()).currentIndex - 2), composer, 2);
            EndlessUiState currentUi = (EndlessUiState) uiState.getValue();
            // (dirty & 0x380) == 256 means the gameSettings slot reported a change.
            boolean changed = (dirty & 0x380) == 256 | composer.changedInstance(game);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == empty) {
                rememberedEffect = new StateEffect(gameSettings, game, uiState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launchedEffect(composer, (Function2) rememberedEffect, currentUi);
            Object rememberedCallbacks = composer.rememberedValue();
            // The controller is created once and never rebuilt, so it keeps the first viewModel,
            // gameSettings and scope even when later calls pass new ones.
            if (rememberedCallbacks == empty) {
                CallbackHolder holder = new CallbackHolder(new EndlessController(game, viewModel, gameSettings, scope, flashState, gameOverState, uiState, scrollState));
                composer.updateRememberedValue(holder);
                rememberedCallbacks = holder;
            }
            CallbackHolder callbacks = (CallbackHolder) rememberedCallbacks;
            // The back callback is rebuilt when navController's slot reads changed or when the
            // callbacks holder differs.
            boolean backChanged = (dirty & 0xe) == 4 | composer.changedInstance(callbacks);
            Object rememberedBack = composer.rememberedValue();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new BackCallback(navController, callbacks, 0);
                composer.updateRememberedValue(rememberedBack);
            }
            Function1 onDispose = (Function1) rememberedBack;
            // The effect is keyed on Unit, a key that never differs between calls.
            Effects.disposableEffect(Unit.INSTANCE, onDispose, composer);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Defaults.contentAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = LayoutUtils.materialize(composer, fillMaxSize);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PropertySetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeOps.set(composer, setMeasurePolicy, boxPolicy);
            PropertySetter setLocals = NodeSetters.setLocals;
            ComposeOps.set(composer, setLocals, locals);
            Integer hash = hashCode;
            PropertySetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeOps.setCompositeHash(composer, hash, setCompositeKeyHash);
            InitSetter setInitialize = NodeSetters.setInitialize;
            ComposeOps.init(composer, setInitialize);
            PropertySetter setModifier = NodeSetters.setModifier;
            ComposeOps.set(composer, setModifier, materialized);
            renderScoreBoard((EndlessUiState) uiState.getValue(), scrollState, composer, 0);
            ColorValue flashColor = (ColorValue) flashState.getValue();
            // The flash and no-flash branches use separate replace group keys, which keeps the
            // composer's slots apart for each case.
            if (flashColor == null) {
                composer.startReplaceGroup(2054303283);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2054303284);
                Boxes.box(Effects.background(fillMaxSize, flashColor.value, shape), composer, 0);
                composer.endGroup(false);
            }
            // The game-over card compares the final score with the stored high score and passes
            // both, together with the game, settings, back callback and states, to its content.
            if ((Boolean) gameOverState.getValue()) {
                composer.startReplaceGroup(2054522082);
                int score = ((EndlessUiState) uiState.getValue()).score;
                int highScore = gameSettings.highScore();
                boolean belowHighScore = score < highScore;
                ColorPalette palette = Palette.palette;
                UiModifier overlayModifier = Effects.background(fillMaxSize, ProfileMagic.isDarkTheme(composer) ? Palette.darkOverlay : Palette.lightOverlay, shape);
                BoxMeasurePolicy centerPolicy = Boxes.boxPolicy(Defaults.centerAlignment, false);
                int overlayHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap overlayLocals = composer.currentLocals();
                UiModifier overlayMaterialized = LayoutUtils.materialize(composer, overlayModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeOps.set(composer, setMeasurePolicy, centerPolicy);
                ComposeOps.set(composer, setLocals, overlayLocals);
                ComposeOps.setCompositeHash(composer, overlayHashCode, setCompositeKeyHash);
                ComposeOps.init(composer, setInitialize);
                ComposeOps.set(composer, setModifier, overlayMaterialized);
                RoundedShape cardShape = Shapes.rounded(16.0F);
                Cards.card(Utils.wrapContent(SizeModifiers.width(320.0F)), cardShape, 0L, ComposeFactories.composableLambda(1092030965, new GameOverContent(score, belowHighScore, highScore, game, gameSettings, onNavigateBack, uiState, gameOverState), composer), composer,
                        12582918, 124);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2056781393);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new EndlessRestart(navController, viewModel, gameSettings, onNavigateBack, changedFlags, 1);
        }
    }

    /**
     * Lays out a column with the title, the score, a row of life symbols, and a weighted pager box
     * of the sequence values. Gradient strips at the top and bottom of the box fade between the
     * background colour and transparent.
     */
    public static final void renderScoreBoard(EndlessUiState state, ListScrollState pagerState, UiComposer composer, int changedFlags) {
        composer.startRestart(-1028635690);
        int dirty = changedFlags | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(pagerState) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // When bit 0 is set and the composer reports the defaults still valid, the defaults
            // section is skipped.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            ColumnPolicy columnPolicy = Columns.columnPolicy(LayoutSupport.topArrangement, Defaults.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = LayoutUtils.materialize(composer, fillMaxSize);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            ComposeOps.set(composer, NodeSetters.setLocals, locals);
            ComposeOps.setCompositeHash(composer, hashCode, NodeSetters.setCompositeKeyHash);
            ComposeOps.init(composer, NodeSetters.setInitialize);
            ComposeOps.set(composer, NodeSetters.setModifier, materialized);
            long titleSize = ComposeOps.sp(34);
            Weight bold = Weight.BOLD;
            FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            TextViews.text("Endless Mode", Utils.padding(fillMaxWidth, 0.0F, 0.0F, 0.0F, 13), 0L, titleSize, bold, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, composer, 1597494, 0, 261036);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ComposeOps.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
            TextViews.text(Strings.concatInt("Score: ", state.score), fillMaxWidth, 0L, ComposeOps.sp(24), bold, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                    1597488, 0, 261036);
            long filledColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).accent;
            ColorPalette palette = Palette.palette;
            long emptyColor = ProfileMagic.isDarkTheme(composer) ? Palette.darkMuted : Palette.lightMuted;
            StyledTextBuilder builder = new StyledTextBuilder();
            StringBuilder text = builder.text;
            text.append("Lives: ");
            int maxLives = state.maxLives;
            // Each of the maxLives symbols is drawn in the filled colour when its position is
            // below state.lives, and in the empty colour otherwise; with maxLives 3 and lives 2,
            // the first two are filled. A style range is pushed before the append and popped in
            // finally, so each range covers exactly one symbol even if appending throws.
            for (int i = 0; i < maxLives; i++) {
                if (i > 0) {
                    text.append(" ");
                }
                TextStyleSpec style = new TextStyleSpec(i < state.lives ? filledColor : emptyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534);
                StyleRange range = new StyleRange(style, text.length(), Integer.MIN_VALUE, "");
                ArrayList styleStack = builder.styleStack;
                styleStack.add(range);
                builder.styles.add(range);
                int styleIndex = styleStack.size() - 1;
                try {
                    text.append("\u2665");
                } finally {
                    builder.pop(styleIndex);
                }
            }
            StyledText livesText = builder.build();
            long livesSize = ComposeOps.sp(24);
            Weight livesWeight = Weight.BOLD;
            TextViews.annotatedText(livesText, SizeModifiers.FILL_MAX_WIDTH, 0L, livesSize, livesWeight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, null, composer, 1597488);
            ComposeOps.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
            long background = ((ColorPalette) composer.consume(ThemeLocals.colors)).background;
            long transparent = ColorValue.withAlpha(0.0F, background);
            List sequence = state.sequence;
            // hasUnsettled becomes true at the first value that fails ComposeOps.isSettled; an
            // empty sequence leaves it false.
            boolean hasUnsettled = false;
            if (!sequence.isEmpty()) {
                Iterator iterator = sequence.iterator();
                while (iterator.hasNext()) {
                    if (!ComposeOps.isSettled(((Number) iterator.next()).doubleValue())) {
                        hasUnsettled = true;
                        break;
                    }
                }
            }
            UiModifier weighted = new WeightModifier(1.0F, true);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            UiModifier pagerBoxModifier = weighted.then(fillWidth);
            BoxMeasurePolicy boxPolicy = Boxes.boxPolicy(Defaults.contentAlignment, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = LayoutUtils.materialize(composer, pagerBoxModifier);
            NodeConstructor boxConstructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposeOps.set(composer, NodeSetters.setLocals, boxLocals);
            ComposeOps.setCompositeHash(composer, boxHashCode, NodeSetters.setCompositeKeyHash);
            ComposeOps.init(composer, NodeSetters.setInitialize);
            ComposeOps.set(composer, NodeSetters.setModifier, boxMaterialized);
            FillModifier pagerModifier = SizeModifiers.FILL_MAX_SIZE;
            PageSize pageSize = Utils.pageSize(5, 132.0F);
            ItemAlignment alignment = Defaults.pagerAlignment;
            // The item lambda captures sequence, state and hasUnsettled, so it is rebuilt whenever
            // any of the three changes.
            boolean changed = composer.changedInstance(sequence) | composer.changedInstance(state) | composer.changedBoolean(hasUnsettled);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerMarkers.EMPTY) {
                remembered = new ItemsLambda(sequence, state, hasUnsettled);
                composer.updateRememberedValue(remembered);
            }
            ComposeHelpers.pager(pagerModifier, pagerState, pageSize, null, alignment, null, false, null, (Function1) remembered, composer, dirty & 0x70 | 0x30186);
            // The top strip is 120 high and runs from background to transparent; the bottom strip
            // is 140 high and runs from transparent to background. Both are aligned inside the box
            // over the pager.
            Boxes.box(LayoutUtils.align(Effects.backgroundBrush(SizeModifiers.height(fillWidth, 120.0F), Sentinel.verticalGradient(Utils.listOf(new ColorValue[]{new ColorValue(background), new ColorValue(transparent)}))), Defaults.topAlignment), composer, 0);
            Boxes.box(LayoutUtils.align(Effects.backgroundBrush(SizeModifiers.height(fillWidth, 140.0F), Sentinel.verticalGradient(Utils.listOf(new ColorValue[]{new ColorValue(transparent), new ColorValue(background)}))), Defaults.bottomAlignment), composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PairRestart(changedFlags, 4, state, pagerState);
        }
    }

    /**
     * Draws one status line made of a symbol, a space and the label. Ordinal 0 uses the success
     * colour, 1 the active colour, 2 the failure colour and 3 the muted colour. Only ordinal 1 is
     * bold; the rest use medium weight.
     */
    public static final void renderStatusRow(StepStatus status, String label, UiComposer composer, int changedFlags) {
        composer.startRestart(433376002);
        // status is compared by ordinal, so two statuses with the same ordinal count as unchanged.
        int dirty = changedFlags | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorPalette palette = Palette.palette;
            long successColor = ProfileMagic.isDarkTheme(composer) ? Palette.darkSuccess : Palette.lightSuccess;
            long activeColor = Palette.activeColor(composer);
            long failureColor = ProfileMagic.isDarkTheme(composer) ? Palette.darkFailure : Palette.lightFailure;
            long mutedColor = ProfileMagic.isDarkTheme(composer) ? Palette.darkMuted : Palette.lightMuted;
            Pair style;
            switch (status.ordinal()) {
                case 0:
                    style = new Pair(new ColorValue(successColor), Boolean.FALSE);
                    break;
                case 1:
                    style = new Pair(new ColorValue(activeColor), Boolean.TRUE);
                    break;
                case 2:
                    style = new Pair(new ColorValue(failureColor), Boolean.FALSE);
                    break;
                case 3:
                    style = new Pair(new ColorValue(mutedColor), Boolean.FALSE);
                    break;
                default:
                    Errors.noWhenBranch();
                    return;
            }
            long color = ((ColorValue) style.getFirst()).value;
            boolean highlighted = (Boolean) style.getSecond();
            String symbol;
            switch (status.ordinal()) {
                case 0:
                    symbol = "\u2713";
                    break;
                case 1:
                    symbol = "\u25b6";
                    break;
                case 2:
                    symbol = "\u2717";
                    break;
                case 3:
                    symbol = "\u25cb";
                    break;
                default:
                    Errors.noWhenBranch();
                    return;
            }
            String text = symbol + " " + label;
            long fontSize = ComposeOps.sp(34);
            Weight weight = highlighted ? Weight.BOLD : Weight.MEDIUM;
            UiModifier rowModifier = Utils.paddingSymmetric(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 62.0F), 32.0F, 0.0F, 2);
            TextAlignment alignment = new TextAlignment(3);
            TextViews.text(text, rowModifier, color, fontSize, weight, FontFamilies.primary, 0L, alignment, 0L, 0, false, 0, 0, null, composer, 24624, 0, 260904);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PairRestart(changedFlags, 3, status, label);
        }
    }

    /**
     * Builds a shared flow with replay 1 and an extra buffer of 16, unless the matching
     * defaultsMask bit is set, which zeroes that value. Mask 0 gives replay 1 and capacity 17;
     * mask 1 gives 0 and 16; mask 2 gives 1 and 1. Mask 3 throws because nothing could be
     * buffered.
     */
    public static SharedFlowImpl createSharedFlow(int defaultsMask) {
        int extraBufferCapacity = 0;
        int replay;
        if ((defaultsMask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((defaultsMask & 2) == 0) {
            extraBufferCapacity = 16;
        }
        if (replay <= 0 && extraBufferCapacity <= 0) {
            String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                    + OverflowPolicy.DROP_OLDEST;
            throw new IllegalArgumentException(message);
        }
        int total = extraBufferCapacity + replay;
        // A negative sum can only come from int overflow, so it is treated as unbounded.
        int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
        return new SharedFlowImpl(replay, bufferCapacity);
    }

    public static final PaintWrapper createPaint() {
        // anti-alias, bitmap filtering and dithering
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Adds a lifecycle disposable effect for every entry in states, keyed on that entry's
     * lifecycle object. Each effect is rebuilt when inspection mode, the entries list or the entry
     * changes, and it receives the entries list and the inspection flag.
     */
    public static final void observeItemStates(List entries, Collection states, UiComposer composer, int changedFlags) {
        composer.startRestart(1537894851);
        if ((((composer.changedInstance(entries) ? 4 : 2) | changedFlags | (composer.changedInstance(states) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean inspectionMode = (Boolean) composer.consume(PreviewLocals.inspectionMode);
            for (NavEntry entry : (Collection<NavEntry>) states) {
                LifecycleImpl lifecycle = entry.lifecycleOwner.lifecycle;
                boolean changed = composer.changedBoolean(inspectionMode) | composer.changedInstance(entries) | composer.changedInstance(entry);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerMarkers.EMPTY) {
                    remembered = new EntryLifecycleEffect(entry, entries, inspectionMode);
                    composer.updateRememberedValue(remembered);
                }
                Effects.disposableEffect(lifecycle, (Function1) remembered, composer);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PairRestart(changedFlags, 2, entries, states);
        }
    }

    /**
     * Emits a view-backed layout node built from NodeConstructor.forView; spec supplies the
     * setters for itself, a remembered parent context and the content. After the node is closed, a
     * side effect built from spec is registered on non-skipping runs, and a change of spec
     * rebuilds that action.
     */
    public static final void renderContainer(ViewHolderNode spec, UiModifier modifier, Function2 content, UiComposer composer, int changedFlags) {
        composer.startRestart(-511989831);
        int dirty = (composer.changedInstance(spec) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ParentContext parentContext = Utils.rememberContext(composer);
            UiModifier materialized = LayoutUtils.materialize(composer, modifier);
            LocalMap locals = composer.currentLocals();
            NodeConstructor constructor = NodeConstructor.forView;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Here locals and init are applied before the modifier and the composite hash comes
            // last, a different order from the other nodes in this class.
            ComposeOps.set(composer, spec.setHolder, spec);
            ComposeOps.set(composer, spec.setContext, parentContext);
            ComposeOps.set(composer, spec.setContent, content);
            ComposeOps.set(composer, NodeSetters.setLocals, locals);
            ComposeOps.init(composer, NodeSetters.setInitialize);
            ComposeOps.set(composer, NodeSetters.setModifier, materialized);
            ComposeOps.setCompositeHash(composer, hashCode, NodeSetters.setCompositeKeyHash);
            composer.endGroup(true);
            if (!composer.isSkipping()) {
                composer.startReplaceGroup(-1259244916);
                boolean changed = composer.changedInstance(spec);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerMarkers.EMPTY) {
                    remembered = new ReleaseAction(9, spec);
                    composer.updateRememberedValue(remembered);
                }
                Effects.sideEffect((Function0) remembered, composer);
            } else {
                composer.startReplaceGroup(-1266202711);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContainerRestart(spec, modifier, content, changedFlags, 3);
        }
    }

    /**
     * Indexes by the low bits of slot, which reaches every index only when the table length is a
     * power of two: with length 8, slot 13 lands in index 5. The int cast applies to slot before
     * the mask.
     */
    public static final void setSlot(Object[] slotTable, long slot, Object newValue) {
        slotTable[(int) slot & slotTable.length - 1] = newValue;
    }

    /**
     * Null-safe equality: two nulls are equal, and for a non-null a its own equals decides.
     */
    public static boolean objectsEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * Reports whether value can be stored as a saved state entry. A snapshot value qualifies only
     * with one of the three standard equality policies and a qualifying or null inner value. A
     * function is refused first, because Kotlin lambdas can also be Serializable. Any other value
     * qualifies when it is an instance of a type in parcelableTypes. A plain null matches none of
     * them and returns false.
     */
    public static final boolean isBundleSafe(Object value) {
        if (!(value instanceof SnapshotValue)) {
            if (value instanceof kotlin.Function && value instanceof Serializable) {
                return false;
            }
            for (int i = 0; i < 7; i++) {
                if (parcelableTypes[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotValue state = (SnapshotValue) value;
        if (state.policy() != Defaults.structuralEquality && state.policy() != Defaults.referentialEquality && state.policy() != Defaults.neverEqual) {
            return false;
        }
        Object inner = state.getValue();
        if (inner != null) {
            return isBundleSafe(inner);
        }
        return true;
    }

    /**
     * Cancels through the scope's Job; a scope without a Job raises an illegal state error
     * instead.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException exception) {
        Job job = scope.getContext().get(Defaults.JOB_KEY);
        if (job != null) {
            job.cancel(exception);
            return;
        }
        Errors.illegalState(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * A scrollable measured with an unbounded maximum in its scroll direction fails at once; the
     * cross axis is not checked.
     */
    public static final void checkScrollableConstraints(long constraints, ScrollAxis orientation) {
        if (orientation == ScrollAxis.Vertical) {
            if (Constraints.maxHeight(constraints) == Integer.MAX_VALUE) {
                Preconditions.throwIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (Constraints.maxWidth(constraints) == Integer.MAX_VALUE) {
            Preconditions.throwIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    /**
     * Returns -1, 0 or 1 by comparison rather than by subtraction, which could overflow for
     * far-apart values.
     */
    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        }
        if (a == b) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a == b) {
            return 0;
        }
        return 1;
    }

    /**
     * The same reference, two nulls included, compares equal. Otherwise null sorts before any
     * value, and two non-null values use a.compareTo(b).
     */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * Runs block in a scope coroutine built on the caller's continuation and its context, and
     * returns the start result to the suspending caller.
     */
    public static final Object runWithCoroutineContext(Function2 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine(continuation, continuation.getContext());
        return ComposeHelpers.startCoroutine(coroutine, coroutine, block);
    }

    /**
     * Builds the uncompressed body for the compressed and interleaved layouts. The size is
     * predicted first from each entry: 16 header bytes plus the key, 2 bytes per class id, the hot
     * region and the bitmap. The written length must equal that prediction, so entries whose
     * hotMethodRegionSize or classIdCount disagree with their methods and classIds make the call
     * throw. The interleaved layout writes header then body for each dex; any other format writes
     * all headers, then all bodies.
     */
    public static byte[] buildProfileBytes(DexProfileEntry[] entries, byte[] format) throws IOException {
        int expectedSize = 0;
        for (DexProfileEntry entry : entries) {
            int headerSize = buildDexKey(entry.apkName, entry.dexName, format).getBytes(StandardCharsets.UTF_8).length + 16;
            int entrySize = entry.classIdCount * 2 + headerSize + entry.hotMethodRegionSize;
            // Precedence reads as ((methodIdCount * 2 + 7) & ~7) / 8: two bitmap rows rounded up
            // to whole bytes, 3 bytes for 10 methods.
            expectedSize += (entry.methodIdCount * 2 + 7 & ~7) / 8 + entrySize;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(expectedSize);
        if (Arrays.equals(format, ProfileMagic.interleavedFormat)) {
            for (DexProfileEntry entry : entries) {
                writeHeader(stream, entry, buildDexKey(entry.apkName, entry.dexName, format));
                writeHotBits(stream, entry);
            }
        } else {
            for (DexProfileEntry entry : entries) {
                writeHeader(stream, entry, buildDexKey(entry.apkName, entry.dexName, format));
            }
            for (DexProfileEntry entry : entries) {
                writeHotBits(stream, entry);
            }
        }
        if (stream.size() != expectedSize) {
            throw new IllegalStateException("The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expectedSize);
        }
        return stream.toByteArray();
    }

    /**
     * Reads local from the layout node that owns this modifier node; a detached node fails the
     * check before any lookup.
     */
    public static final Object readCompositionLocal(NodeHolder node, LocalKey local) {
        if (!((ModifierNode) node).node.isAttached) {
            Checks.fail("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        LocalMap locals = (LocalMap) LayoutSupport.requireNode(node).locals;
        return ComposeFactories.readLocal(locals, local);
    }

    /**
     * Delivers text translations back to semantics nodes, taking each response key as a node id. A
     * response is applied only when it has text, the node exists, and its config holds an
     * onTranslated action with a callback; the callback receives the text as StyledText. If any of
     * these is missing, that response is skipped without error.
     */
    public static void applyTranslations(AccessibilityBridge bridge, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long key = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
            if (response != null) {
                TranslationResponseValue value = TranslationCompat.getTextValue(response);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        SemanticsNodeInfo info = (SemanticsNodeInfo) bridge.getNodes().get((int) key);
                        if (info != null) {
                            SemanticsNode node = info.node;
                            if (node != null) {
                                SemanticsConfig config = node.config;
                                SemanticsKey actionKey = SemanticsActions.onTranslated;
                                ActionValue action = (ActionValue) config.values.get(actionKey);
                                if (action != null) {
                                    Function1 callback = (Function1) action.action;
                                    if (callback != null) {
                                        Boolean handled = (Boolean) callback.invoke(new StyledText(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the key a dex file is stored under. The uncompressed and flags formats put ':'
     * between apk and dex name; others use '!'. With no apk name, separators inside dexName are
     * converted to the chosen one. With an apk name, "classes.dex" maps to the apk name alone, a
     * name containing either separator is converted, and a name ending in ".apk" stays as it is.
     * Any other name becomes apk, separator and name, for example "base.apk!classes2.dex".
     */
    public static String buildDexKey(String apkName, String dexName, byte[] format) {
        byte[] flagsFormat = ProfileMagic.flagsFormat;
        byte[] uncompressedFormat = ProfileMagic.uncompressedFormat;
        String separator;
        if (Arrays.equals(format, uncompressedFormat) || Arrays.equals(format, flagsFormat)) {
            separator = ":";
        } else {
            separator = "!";
        }
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return apkName + separator + dexName;
                }
            } else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Hands out a cancellable continuation, reusing one parked on a DispatchedCont when possible.
     * The reusable slot is claimed atomically. An empty slot is marked claimed with nothing to
     * reuse. A parked continuation is taken by compare-and-set. A taken continuation that already
     * completed with a result is detached; otherwise its decision and state are reset and it is
     * returned. Other paths allocate a new one, passing 1 for plain continuations and 2 for
     * dispatched ones.
     */
    public static final CancellableCont obtainCancellableContinuation(Continuation continuation) {
        if (!(continuation instanceof DispatchedCont)) {
            return new CancellableCont(1, continuation);
        }
        DispatchedCont dispatched = (DispatchedCont) continuation;
        Symbol claimed = LayoutUtils.reusableClaimed;
        AtomicReferenceFieldUpdater updater = DispatchedCont.reusableUpdater;
        CancellableCont reusable;
        CancellableCont candidate;
        claimLoop:
        while (true) {
            Object state = updater.get(dispatched);
            reusable = null;
            if (state == null) {
                updater.set(dispatched, claimed);
                candidate = null;
                break;
            }
            if (state instanceof CancellableCont) {
                // The compare-and-set is retried only while the slot still holds the same
                // continuation; if another thread replaced it, the outer loop reads the slot
                // again.
                do {
                    if (updater.compareAndSet(dispatched, state, claimed)) {
                        candidate = (CancellableCont) state;
                        break claimLoop;
                    }
                } while (updater.get(dispatched) == state);
                continue;
            }
            if (state != claimed && !(state instanceof Throwable)) {
                Errors.illegalState(state, "Inconsistent state ");
                return null;
            }
        }
        if (candidate != null) {
            AtomicReferenceFieldUpdater stateUpdater = CancellableCont.stateUpdater;
            Object state = stateUpdater.get(candidate);
            if (state instanceof CompletedState && ((CompletedState) state).result != null) {
                candidate.detach();
            } else {
                CancellableCont.decisionUpdater.set(candidate, 536870911);
                stateUpdater.set(candidate, ActiveState.INSTANCE);
                reusable = candidate;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new CancellableCont(2, continuation);
    }

    public abstract void handleException(Throwable throwable);

    public abstract void process(Payload payload);

    public abstract void draw(float value, long size, PaintWrapper paint);

    /**
     * Rethrows any Throwable, checked ones included, without declaring it: T is inferred as an
     * unchecked type at the call site, and the cast is erased at runtime.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
