package unnamed;

/**
 * Map from int keys to values, stored as parallel arrays sorted by key and searched by binary
 * search. Slots marked DELETED are compacted lazily by gc() whenever garbage is set.
 */
public class SparseArrayMap<E> implements Cloneable {
    /**
     * Sentinel compared by identity. It marks a freed slot and never stands for a real value.
     */
    public static final Object DELETED = new Object();

    public boolean garbage = false;

    public int[] keys;

    public Object[] values;

    /**
     * Count of used slots in keys and values, including DELETED slots until gc() runs.
     */
    public int size;

    /**
     * Creates a new SparseArray containing no mappings.
     */
    public SparseArrayMap() {
        this(10);
    }

    /**
     * Creates a new SparseArray containing no mappings that will not
     * require any additional memory allocation to store the specified
     * number of mappings.  If you supply an initial capacity of 0, the
     * sparse array will be initialized with a light-weight representation
     * not requiring any additional array allocations.
     */
    public SparseArrayMap(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = ArrayUtils.EMPTY_INTS;
            values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            initialCapacity = IdealSizes.idealArraySize(initialCapacity);
            keys = new int[initialCapacity];
            values = new Object[initialCapacity];
        }
        size = 0;
    }

    public boolean containsKey(int key) {
        return (indexOfKey(key) >= 0);
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E getValue(int key) {
        return getValueOrDefault(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    @SuppressWarnings("unchecked")
    public E getValueOrDefault(int key, E valueIfKeyNotFound) {
        int i = ArrayUtils.binarySearch(keys, size, key);

        // Searches only the first size entries without compacting. A DELETED slot reads as
        // missing.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }


    public int size() {
        if (garbage) {
            gc();
        }

        return size;
    }

    /**
     * Moves live entries to the front, keeping key order, and nulls the vacated value slots.
     * Example: keys [1, 3, 5] with 3 deleted become [1, 5] with size 2.
     */
    public final void gc() {
        int n = size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        garbage = false;
        size = o;
    }


    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(int key, E value) {
        int i = ArrayUtils.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // ~i is the insertion point that keeps the keys sorted.
            i = ~i;

            // Reuses a DELETED slot that sits exactly where the key belongs. Order stays valid,
            // and nothing needs shifting.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            // Compacts only when the arrays are full, to avoid growing over dead entries. The
            // insertion point must then be recomputed.
            if (garbage && size >= keys.length) {
                gc();

                // Search again because indices may have changed.
                i = ~ArrayUtils.binarySearch(keys, size, key);
            }

            // Grows to the size IdealSizes picks for size + 1, copying the old arrays whole.
            if (size >= keys.length) {
                int n = IdealSizes.idealArraySize(size + 1);

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one to open slot i.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }


    /**
     * Returns the index for which {@link #keyAt} would return the
     * specified key, or a negative number if the specified
     * key is not mapped.
     */
    public int indexOfKey(int key) {
        // Index-based access compacts first, so indices count live entries only.
        if (garbage) {
            gc();
        }

        return ArrayUtils.binarySearch(keys, size, key);
    }

    /**
     * Returns the key from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     * <p/>
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     *
     * @throws ArrayIndexOutOfBoundsException if the index is out of bounds.
     */
    public int keyAt(int index) {
        if (garbage) {
            gc();
        }

        return keys[index];
    }


    /**
     * Returns the value from the <code>index</code>th key-value mapping that this
     * SparseArray stores.
     * <p/>
     * <p>The values corresponding to indices in ascending order are guaranteed to
     * be associated with keys in ascending order, e.g., <code>valueAt(0)</code> will
     * return the value associated with the smallest key and <code>valueAt(size()-1)</code>
     * will return the value associated with the largest key.</p>
     *
     * @throws ArrayIndexOutOfBoundsException if the index is out of bounds.
     */
    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (garbage) {
            gc();
        }

        return (E) values[index];
    }

    
    /**
     * Returns a string representation of this SparseArray. The string
     * will consist of a list of key-value mappings in the form
     * {key=value, key=value}.
     */
    public String toString() {
        // size() compacts first, which lets the loop read the size field and use indices directly.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // Prevents endless recursion when the map contains itself.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

}
