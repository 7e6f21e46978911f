/*
 * Stores keys and values interleaved in one array, with the key at 2*i and the value at 2*i+1. The
 * key hashes sit in a parallel int array that binarySearch requires to be ordered. indexOf and
 * indexOfNull find an entry within a run of equal hashes. equals, hashCode and toString walk the
 * first size entries. equals accepts another SimpleArrayMap or any java.util.Map.
 */
package app.collection;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleArrayMap {
    /**
     * hashes[i] belongs to the key at array[2*i]; only the first size slots are read.
     */
    public int[] hashes;
    public Object[] array;
    public int size;

    public final int indexOf(int hash, Object key) {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        // A negative search result is returned unchanged as a miss.
        int index = ContainerHelpers.binarySearch(this.hashes, size, hash);
        if (index < 0) {
            return index;
        }
        // The search may land anywhere inside a run of equal hashes, so the found slot is checked
        // first, then the run forward, then backward. Example: for hashes {3,5,5,5,9}, a hit at
        // index 2 compares keys 2, 3, then 1.
        if (Intrinsics.areEqual(key, array[index << 1])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && this.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(key, array[end << 1])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && this.hashes[index] == hash; index--) {
            if (Intrinsics.areEqual(key, array[index << 1])) {
                return index;
            }
        }
        // On a miss inside a hash run, ~end is negative and encodes the slot after the run; for
        // example end 4 gives -5.
        return ~end;
    }

    /**
     * Same scan as indexOf, but null keys are looked up under hash 0 and matched by reference.
     */
    public final int indexOfNull() {
        int size = this.size;
        if (size == 0) {
            return -1;
        }
        int index = ContainerHelpers.binarySearch(this.hashes, size, 0);
        if (index < 0) {
            return index;
        }
        if (array[index << 1] == null) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && this.hashes[end] == 0; end++) {
            if (array[end << 1] == null) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && this.hashes[index] == 0; index--) {
            if (array[index << 1] == null) {
                return index;
            }
        }
        return ~end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        try {
            if (obj instanceof SimpleArrayMap) {
                SimpleArrayMap other = (SimpleArrayMap) obj;
                int size = this.size;
                if (size != other.size) {
                    return false;
                }
                for (int i = 0; i < size; i++) {
                    Object[] array = this.array;
                    int keyIndex = i << 1;
                    Object key = array[keyIndex];
                    Object value = array[keyIndex + 1];
                    int index;
                    if (key == null) {
                        index = other.indexOfNull();
                    } else {
                        index = other.indexOf(key.hashCode(), key);
                    }
                    Object otherValue;
                    if (index >= 0) {
                        otherValue = other.array[(index << 1) + 1];
                    } else {
                        otherValue = null;
                    }
                    if (value == null) {
                        // A null value matches only if the other map really holds the key, so
                        // {k=null} differs from a map that lacks k.
                        if (otherValue != null || (key == null ? other.indexOfNull() : other.indexOf(key.hashCode(), key)) < 0) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
                return true;
            }
            if (obj instanceof Map) {
                if (this.size != ((Map) obj).size()) {
                    return false;
                }
                int size = this.size;
                for (int i = 0; i < size; i++) {
                    Object[] array = this.array;
                    int keyIndex = i << 1;
                    Object key = array[keyIndex];
                    Object value = array[keyIndex + 1];
                    Object otherValue = ((Map) obj).get(key);
                    if (value == null) {
                        // containsKey applies the same null-value rule against a plain Map.
                        if (otherValue != null || !((Map) obj).containsKey(key)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (NullPointerException | ClassCastException e) {}
        return false;
    }

    @Override
    public final int hashCode() {
        int[] hashes = this.hashes;
        Object[] array = this.array;
        int size = this.size;
        int valueIndex = 1;
        int index = 0;
        int result = 0;
        while (index < size) {
            Object value = array[valueIndex];
            int hash = hashes[index];
            // Each entry adds its value hash XOR its key hash, so order does not matter; key hash
            // 5 with value hash 3 adds 6, and a null value adds just the key hash.
            result += (value != null ? value.hashCode() : 0) ^ hash;
            index++;
            valueIndex += 2;
        }
        return result;
    }

    @Override
    public final String toString() {
        int size = this.size;
        if (size <= 0) {
            return "{}";
        }
        // 28 characters per entry is only the starting capacity; the builder grows as needed.
        StringBuilder builder = new StringBuilder(size * 28);
        builder.append('{');
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object[] array = this.array;
            int keyIndex = i << 1;
            Object key = array[keyIndex];
            // A key or value that is this map itself prints as "(this Map)" instead of recursing
            // into toString.
            if (key != this) {
                builder.append(key);
            } else {
                builder.append("(this Map)");
            }
            builder.append('=');
            Object[] entries = this.array;
            keyIndex++;
            Object value = entries[keyIndex];
            if (value != this) {
                builder.append(value);
            } else {
                builder.append("(this Map)");
            }
        }
        return builder.append('}').toString();
    }
}
