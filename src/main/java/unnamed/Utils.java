/*
 * Unrelated static helpers: a composition context and modifier builders for the UI, plus
 * little-endian integer I/O and zlib inflate and deflate of byte arrays.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Shared holder of static helpers. */
public final class Utils {
    /**
     * A remembered composition context holding the locals in effect here; when this place leaves
     * the composition, the context releases the view holders composed under it.
     */
    public static ParentContext rememberContext(UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerMarkers.EMPTY) {
            remembered = new ParentContext();
            composer.updateRememberedValue(remembered);
        }
        ParentContext context = (ParentContext) remembered;
        // Locals are refreshed on every pass, not only when the context is created, so they follow
        // changes above this point.
        context.locals = composer.currentLocals();
        // The remembered context is the effect's key, and the returned function releases it.
        Effects.disposableEffect(context, (Function1) unused -> (Function0) () -> {
            context.release();
            return kotlin.Unit.INSTANCE;
        }, composer);
        return context;
    }

    /**
     * A clipping layer over the modifier. Android's view groups clip their children to their
     * bounds already, so the shown views need nothing more: the modifier is returned as it is.
     */
    public static UiModifier withLayer(UiModifier modifier, Object shape, int defaults) {
        return modifier;
    }

    /** Reads an unsigned little-endian number of the given byte width. */
    public static long readUInt(InputStream in, int numberOfBytes) throws IOException {
        byte[] bytes = readBytes(in, numberOfBytes);
        long value = 0;
        for (int i = 0; i < numberOfBytes; i++) {
            // Byte i is shifted by 8·i: bytes 0x34, 0x12 at width 2 give 0x1234. At width 8, a top
            // byte of 0x80 or more yields a negative long.
            value |= (bytes[i] & 0xFFL) << (i * 8);
        }
        return value;
    }

    /** Writes the low numberOfBytes bytes of value, little-endian. */
    public static void writeUInt(OutputStream out, long value, int numberOfBytes) throws IOException {
        byte[] bytes = new byte[numberOfBytes];
        for (int i = 0; i < numberOfBytes; i++) {
            // The unsigned shift takes each byte in turn and drops higher bytes: 0x12345 at width
            // 2 writes 0x45, then 0x23.
            bytes[i] = (byte) (value >>> (i * 8));
        }
        out.write(bytes);
    }

    public static void writeUInt16(OutputStream out, int value) throws IOException {
        // Only the low 16 bits of value are written.
        writeUInt(out, value, 2);
    }

    /** Reads exactly length bytes or throws. */
    public static byte[] readBytes(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int offset = 0;
        while (offset < length) {
            // read may return fewer bytes than asked, so the loop continues from offset, and -1
            // means the stream ended early. A length of 0 returns an empty array without reading.
            int count = in.read(bytes, offset, length - offset);
            if (count < 0) {
                throw new IOException("Not enough bytes to read: " + length);
            }
            offset += count;
        }
        return bytes;
    }

    /** Reads compressedSize bytes and inflates them; the result must be uncompressedSize bytes. */
    public static byte[] readCompressed(InputStream in, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            // Reads exactly compressedSize bytes from the stream before inflating.
            inflater.setInput(readBytes(in, compressedSize));
            ByteArrayOutputStream out = new ByteArrayOutputStream(uncompressedSize);
            byte[] buffer = new byte[512];
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // Without this check, data cut short would make inflate return 0 forever and the
                // loop would never end.
                if (count == 0 && !inflater.finished() && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("Compressed data ended early");
                }
                out.write(buffer, 0, count);
            }
            // Output shorter or longer than uncompressedSize is rejected.
            if (out.size() != uncompressedSize) {
                throw new IOException("Inflated " + out.size() + " bytes, expected " + uncompressedSize);
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            // Corrupt data surfaces as an IOException, like the other read failures.
            throw new IOException(e);
        } finally {
            // end releases the inflater's native resources on every path, failures included.
            inflater.end();
        }
    }

    /** Deflates data (zlib format). */
    public static byte[] compress(byte[] data) {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        try {
            deflater.setInput(data);
            // finish marks all input as given, so deflate eventually reports finished and the loop
            // ends.
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Example: a list of three gives 3 whatever defaultSize is; a plain Iterable gives
        // defaultSize unchanged.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static <T> List<T> listOf(T[] items) {
        // Arrays.asList returns a fixed-size list backed by items: setting an element writes
        // through to the array, and add or remove throws UnsupportedOperationException.
        return Arrays.asList(items);
    }

    /** Padding at start, top and end (dp); defaulted ones are passed as 0. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, int defaults) {
        // Bottom padding is always 0, and defaults is not passed on.
        return modifier.then(new Paddings(start, top, end, 0));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        // Unlike padding, this passes defaults on to Paddings.pad.
        return Paddings.pad(modifier, horizontal, vertical, defaults);
    }

    /** Pages of size dp, count of them composed. */
    public static PageSize pageSize(int count, float size) {
        return new PageSize(count, size);
    }

    /** The node takes its content's size instead of filling its parent. */
    public static UiModifier wrapContent(UiModifier modifier) {
        return modifier.then(new FillModifier(false, false));
    }
}
