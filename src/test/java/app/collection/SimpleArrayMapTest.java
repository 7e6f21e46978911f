/*
 * Checks SimpleArrayMap's key lookup and its Map behaviour by filling its hashes, array and size
 * fields directly, which fixes the layout under test. The hashes are in ascending order, and entry
 * i keeps its key at array[2i] and its value at array[2i+1]. Misses come back as the bitwise
 * complement of the insertion point.
 */
package app.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class SimpleArrayMapTest {
    /** null, "c", then "Aa" and "BB", which share the hash 2112 (as does "C#"). */
    private static SimpleArrayMap map() {
        SimpleArrayMap map = new SimpleArrayMap();
        map.hashes = new int[] {0, "c".hashCode(), 2112, 2112};
        map.array = new Object[] {null, "n", "c", 3, "Aa", 1, "BB", 2};
        map.size = 4;
        return map;
    }

    @Test
    public void indexOfFindsKeysAndElseTheInsertionPoint() {
        SimpleArrayMap map = map();
        assertEquals(2, map.indexOf(2112, "Aa"));
        assertEquals(3, map.indexOf(2112, "BB"));
        // "C#" has hash 2112 but equals neither key that shares it, so the result is ~4, the slot
        // after the last equal hash.
        assertEquals(~4, map.indexOf(2112, "C#"));
        // "d" hashes to 100, which falls between 99 for "c" and 2112, so it would be inserted at
        // 2.
        assertEquals(~2, map.indexOf("d".hashCode(), "d"));
        assertEquals(0, map.indexOfNull());
        // An empty map gives -1, which is ~0, insertion at the very start.
        assertEquals(-1, new SimpleArrayMap().indexOf(1, "x"));
    }

    @Test
    public void equalsComparesEntriesWithAnyMap() {
        Map<Object, Object> other = new HashMap<>(Map.of("c", 3, "Aa", 1, "BB", 2));
        other.put(null, "n");
        assertTrue(map().equals(other));
        assertTrue(map().equals(map()));
        assertEquals(map().hashCode(), map().hashCode());
        // Changing one value is enough to break equality, even though the keys still match.
        other.put("BB", 5);
        assertFalse(map().equals(other));
        assertEquals("{null=n, c=3, Aa=1, BB=2}", map().toString());
    }
}
