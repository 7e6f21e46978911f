package app.collection;

/** Binary search over the sorted hash array of a {@link SimpleArrayMap}. */
final class ContainerHelpers {
    private ContainerHelpers() {
    }

    /** Index of value among the first size entries, else the complement of its insertion point. */
    static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even if lo + hi overflows an int.
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // A miss gives a negative index, e.g. -3 for insertion at 2; an empty search returns -1.
        return ~lo;
    }
}
