/*
 * Exercises an open-addressing ObjectIntHashMap, colour conversion through ColorConnector, and a
 * set of small layout, scroll, composition-local and node-element helpers. The map tests drive
 * growth, deletion, clearing and an in-place rehash, and check the public size, capacity,
 * growthLeft and control fields after each step. The local get helper turns indexOf plus the
 * values array into a single lookup that returns -1 for absent keys. Colour tests pack ARGB into
 * the upper 32 bits of a long and compare converted channels with tolerances. The remaining tests
 * build nodes, elements and constraints directly and assert on their fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class LayoutColourMapTest {
    /**
     * Reads a value through indexOf so absence shows as -1. This is only unambiguous because no
     * test stores -1 as a value.
     */
    private static int get(ObjectIntHashMap map, Object key) {
        int index = map.indexOf(key);
        return index < 0 ? -1 : map.values[index];
    }

    @Test
    public void mapPutsGrowsRemovesAndClears() {
        ObjectIntHashMap map = new ObjectIntHashMap();
        for (int i = 0; i < 100; i++) {
            map.putValue(i * 3, "k" + i);
        }
        assertEquals(100, map.size);
        assertEquals(127, map.capacity); // 7 -> 15 -> 31 -> 63 -> 127
        map.putValue(7, "k5");
        map.putValue(42, null);
        // Overwriting "k5" keeps the count, while the null key adds a new entry, so 100 becomes
        // 101.
        assertEquals(101, map.size);
        assertEquals(7, get(map, "k5"));
        assertEquals(42, get(map, null));
        assertEquals(-1, map.indexOf("missing"));
        for (int i = 0; i < 100; i += 2) {
            map.removeAt(map.indexOf("k" + i));
        }
        // The 50 even keys are removed, so 101 - 50 = 51.
        assertEquals(51, map.size);
        for (int i = 1; i < 100; i += 2) {
            assertEquals(i == 5 ? 7 : i * 3, get(map, "k" + i));
            assertEquals(-1, map.indexOf("k" + (i - 1)));
        }
        map.clear();
        assertEquals(0, map.size);
        assertEquals(-1, map.indexOf("k1"));
        // After clear the growth budget is back to the full amount for capacity 127, so the table
        // can refill without growing.
        assertEquals(MapSizes.growthFor(127), map.growthLeft);
        map.putValue(9, "again");
        assertEquals(9, get(map, "again"));
        assertThrows(IllegalArgumentException.class, () -> new ObjectIntHashMap(-1));
        // A zero-capacity map starts with no slots and takes capacity 7 on its first put.
        ObjectIntHashMap empty = new ObjectIntHashMap(0);
        empty.putValue(1, "x");
        assertEquals(7, empty.capacity);
        assertEquals(1, get(empty, "x"));
    }

    @Test
    public void mapRehashesInPlaceWhenMostlyDeleted() {
        // Asking for 14 entries rounds the capacity up to 15.
        ObjectIntHashMap map = new ObjectIntHashMap(14);
        assertEquals(15, map.capacity);
        for (int i = 0; i < 14; i++) {
            map.putValue(i, "k" + i);
        }
        // With 14 entries in 15 slots the growth budget is exhausted, which is what forces the
        // rehash path below.
        assertEquals(0, map.growthLeft);
        int emptySlot = 0;
        // Scans the control words, which hold eight one-byte slot entries per long: emptySlot >> 3
        // picks the long and (emptySlot & 7) << 3 the bit shift. For example, slot 10 is word 1 at
        // shift 16. The loop stops at the first byte equal to 128, the one slot this test treats
        // as empty.
        while ((map.control[emptySlot >> 3] >> ((emptySlot & 7) << 3) & 255L) != 128L) {
            emptySlot++;
        }
        for (int i = 0; i < 3; i++) {
            map.removeAt(map.indexOf("k" + i));
        }
        // A new key that starts probing at the one empty slot claims it: no growth left, so the
        // table is rehashed in place (11 entries fit 25/32 of 15).
        String key = null;
        // Tries keys "n0", "n1", ... until one's hash, shifted and masked to 0..15, equals
        // emptySlot.
        for (int n = 0; key == null; n++) {
            int hash = ("n" + n).hashCode() * -862048943;
            if (((hash ^ hash << 16) >>> 7 & 15) == emptySlot) {
                key = "n" + n;
            }
        }
        map.putValue(99, key);
        assertEquals(15, map.capacity);
        assertEquals(12, map.size);
        // Removing 3 entries and rehashing reclaims those slots. The budget that reached 0 at 14
        // entries now leaves 14 - 12 = 2.
        assertEquals(2, map.growthLeft);
        assertEquals(99, get(map, key));
        for (int i = 0; i < 14; i++) {
            // The three removed keys stay absent after the rehash, and every survivor keeps its
            // value.
            assertEquals(i < 3 ? -1 : i, get(map, "k" + i));
        }
    }

    @Test
    public void mapEqualsHashCodeAndToString() {
        ObjectIntHashMap a = new ObjectIntHashMap();
        ObjectIntHashMap b = new ObjectIntHashMap(40);
        for (int i = 0; i < 20; i++) {
            a.putValue(i, "k" + i);
            b.putValue(19 - i, "k" + (19 - i));
        }
        // Equality and hashCode ignore insertion order and initial capacity.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Overwriting "k3" with a new value keeps the size but breaks equality.
        b.putValue(100, "k3");
        assertNotEquals(a, b);
        assertEquals("{}", new ObjectIntHashMap().toString());
        ObjectIntHashMap one = new ObjectIntHashMap();
        one.putValue(1, "a");
        assertEquals("{a=1}", one.toString());
        one.putValue(2, one);
        // A map that holds itself prints "(this)" in place of recursing into its own toString.
        assertTrue(one.toString().contains("(this)=2"));
    }

    @Test
    public void colourConversionBetweenSrgbAndDisplayP3() {
        // ARGB sits in the upper 32 bits, and the low bits stay 0 for the sRGB source.
        long red = 0xFFFF0000L << 32;
        ColorConnector toP3 = new ColorConnector(ColorSpaces.SRGB, ColorSpaces.DISPLAY_P3, 0);
        long p3 = toP3.transform(red);
        // The low six bits of the result carry the destination space's id, asserted as 7 here.
        assertEquals(7, p3 & 63);
        // sRGB red in Display P3 is about (0.9175, 0.2003, 0.1386).
        assertEquals(0.9175f, ColorLong.red(p3), 0.002f);
        assertEquals(0.2003f, ColorLong.green(p3), 0.002f);
        assertEquals(0.1386f, ColorLong.blue(p3), 0.002f);
        assertEquals(1.0f, ColorLong.alpha(p3), 0.0f);
        ColorConnector back = new ColorConnector(ColorSpaces.DISPLAY_P3, ColorSpaces.SRGB, 0);
        for (long argb : new long[]{0xFFFF0000L, 0xFF336699L, 0x80C0FFEEL, 0xFF000000L}) {
            long colour = argb << 32;
            // Converting to P3 and back reproduces each 8-bit colour exactly, including the
            // half-alpha 0x80 value and black.
            assertEquals(Long.toHexString(argb), colour, back.transform(toP3.transform(colour)));
        }
    }

    @Test
    public void mode3AdaptsWhitePointOnlyBetweenRgbAndXyz() {
        long white = 0xFFFFFFFFL << 32;
        long relative = new ColorConnector(ColorSpaces.SRGB, ColorSpaces.CIE_XYZ, 0).transform(white);
        // Through Bradford, sRGB white meets D50.
        assertEquals(0.9642f, ColorLong.red(relative), 0.002f);
        assertEquals(1.0f, ColorLong.green(relative), 0.002f);
        assertEquals(0.8252f, ColorLong.blue(relative), 0.002f);
        long absolute = new ColorConnector(ColorSpaces.SRGB, ColorSpaces.CIE_XYZ, 3).transform(white);
        // Mode 3 scales back to the source's own white, D65.
        assertEquals(0.9505f, ColorLong.red(absolute), 0.002f);
        assertEquals(1.0f, ColorLong.green(absolute), 0.002f);
        assertEquals(1.0890f, ColorLong.blue(absolute), 0.003f);
        // Mode 3 in the reverse direction undoes the white scaling exactly, giving back packed
        // white.
        assertEquals(white, new ColorConnector(ColorSpaces.CIE_XYZ, ColorSpaces.SRGB, 3).transform(absolute));
        // Between two RGB spaces, mode 3 builds no scale at all.
        assertNull(new ColorConnector(ColorSpaces.SRGB, ColorSpaces.DISPLAY_P3, 3).scale);
    }

    @Test
    public void fixedAspectMeasures() {
        FixedAspectMeasurePolicy policy = new FixedAspectMeasurePolicy();
        policy.orientation = Direction.Horizontal;
        policy.aspectRatio = 0.5f;
        // The stub child simply fills the maximum constraints it is given.
        Measurable measurable = constraints -> new Placeable(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints));
        MeasureResult result = policy.measure(new MeasureScope() { }, measurable, Constraints.of(0, 200, 0, 300));
        // Horizontal with ratio 0.5 and max width 200 gives width 100, half of 200, while the
        // height takes the full 300.
        assertEquals(100, result.width);
        assertEquals(300, result.height);
        policy.orientation = Direction.Both;
        result = policy.measure(new MeasureScope() { }, measurable, Constraints.of(150, 200, 0, 300));
        // With Both, the 150 minimum width holds and the height matches it.
        assertEquals(150, result.width);
        assertEquals(150, result.height);
    }

    @Test
    public void scrollCheckAndPackedFloats() {
        ComposeUtils.checkScrollableConstraints(Constraints.of(0, 100, 0, 100), ScrollAxis.Vertical);
        // An unbounded max on the scroll axis throws. Vertical checks the height and Horizontal
        // checks the width.
        assertThrows(IllegalStateException.class, () -> ComposeUtils.checkScrollableConstraints(
                Constraints.of(0, 100, 0, Integer.MAX_VALUE), ScrollAxis.Vertical));
        assertThrows(IllegalStateException.class, () -> ComposeUtils.checkScrollableConstraints(
                Constraints.of(0, Integer.MAX_VALUE, 0, 100), ScrollAxis.Horizontal));

        // The asserted (4, 0) equals each component reduced by 6 and floored at zero: 10 - 6 = 4,
        // and 4 - 6 clamps to 0.
        long size = ComposeUtils.clampSizeDelta(6.0f, Offsets.of(10.0f, 4.0f));
        assertEquals(4.0f, Vectors.x(size), 0.0f);
        assertEquals(0.0f, Vectors.y(size), 0.0f);
        // A NaN component becomes 0, and the finite one passes through unchanged.
        long offset = ComposeUtils.toOffsetSafe(Offsets.of(Float.NaN, 3.0f));
        assertEquals(0.0f, Vectors.x(offset), 0.0f);
        assertEquals(3.0f, Vectors.y(offset), 0.0f);
        Object[] slots = new Object[8];
        ComposeUtils.setSlot(slots, 13L, "v");
        // Index 13 lands in slot 5, which is 13 & 7 for this eight-slot array.
        assertEquals("v", slots[5]);
    }

    @Test
    public void compositionLocalNeedsAttachedNode() {
        LocalKey key = new LocalKey("default");
        UiNode layout = new UiNode();
        layout.locals = new CompositionLocalMap(null, key, "provided");
        SavedStateNode node = new SavedStateNode();
        // Reading a local from a node that is not attached throws.
        assertThrows(IllegalStateException.class, () -> ComposeUtils.readCompositionLocal(node, key));
        node.layoutNode = layout;
        node.isAttached = true;
        assertEquals("provided", ComposeUtils.readCompositionLocal(node, key));
        // A key the layout does not provide falls back to its own default.
        assertEquals("other", ComposeUtils.readCompositionLocal(node, new LocalKey("other")));
    }

    @Test
    public void elementsBuildAndUpdateTheirNodes() {
        NodeKey key = new NodeKey() { };
        NodeSaver saver = new NodeSaver() { };
        NodeRestorer restorer = new NodeRestorer() { };
        SavedStateElement<Object> element = new SavedStateElement<>(key, saver, restorer);
        SavedStateNode node = (SavedStateNode) element.create();
        assertSame(key, node.key);
        assertSame(saver, node.saver);
        assertSame(restorer, node.restorer);
        assertEquals(0x8000000080000000L, node.position);
        SavedStateElement<Object> same = new SavedStateElement<>(key, saver, restorer);
        assertEquals(element, same);
        assertEquals(element.hashCode(), same.hashCode());
        // Equality covers the key and the restorer, so changing either one breaks it.
        assertNotEquals(element, new SavedStateElement<>(null, saver, restorer));
        assertNotEquals(element, new SavedStateElement<>(key, saver, new NodeRestorer() { }));
        SavedStateNode other = new SavedStateNode();
        // update rewrites an existing node's fields from the element instead of creating a new
        // node.
        element.update(other);
        assertSame(restorer, other.restorer);

        NodeSource source = new NodeSource() { };
        NodeElement nodeElement = new NodeElement(source);
        SourceNode built = (SourceNode) nodeElement.create();
        assertSame(source, built.source);
        nodeElement.update(built);
        // Two NodeElements with the same source are not equal, yet hashCode is the source's
        // hashCode.
        assertNotEquals(nodeElement, new NodeElement(source));
        assertEquals(source.hashCode(), nodeElement.hashCode());
        // update casts its argument to the node type it builds, so a SavedStateNode is rejected.
        assertThrows(ClassCastException.class, () -> nodeElement.update(node));

        EnterExitNode owner = new EnterExitNode(new TransitionData());
        Function1 sizeSpec = new TransitionFilter(owner, 0);
        // Filter 0 yields the default size spec for both the entering and the exiting segment.
        assertSame(DefaultSpecs.size, sizeSpec.invoke(new TransitionSegment(EnterExitState.PreEnter, EnterExitState.Visible)));
        assertSame(DefaultSpecs.size, sizeSpec.invoke(new TransitionSegment(EnterExitState.Visible, EnterExitState.PostExit)));
        // Filter 1 yields the default offset spec.
        assertSame(DefaultSpecs.offset, new TransitionFilter(owner, 1).invoke(new TransitionSegment(EnterExitState.Visible, EnterExitState.PostExit)));
    }
}
