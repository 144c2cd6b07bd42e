package io.codevo.misalix.octopus.internal;

import java.lang.reflect.Array;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

/**
 * A read-only map backed by a list of alternating {@code key, value} objects, where the key at
 * the even index {@code i} maps to the value at index {@code i+1}.
 */
public class ReadOnlyArrayMap<K, V> extends AbstractMap<K, V> {
    /**
     * Keys sit at even indices and values at the odd index right after them. A list of 6 elements
     * holds 3 pairs.
     */
    public final List entries;
    public final int pairCount;

    /**
     * The list is kept as given, so later changes to it show through this map.
     */
    public ReadOnlyArrayMap(final List entries) {
        this.entries = entries;
        this.pairCount = entries.size() / 2;
    }

    /**
     * Creates an instance of {@code ReadOnlyArrayMap} backed by the given {@code entries} if it
     * is not empty. If the entries are empty then an empty map will be returned instead.
     *
     * @param entries to back the map with
     * @param <K> key type
     * @param <V> value type
     * @return as described
     */
    public static <K, V> Map<K, V> of(final List<Object> entries) {
        // Empty input gets the shared empty map because isEmpty() here always answers false.
        if (entries.isEmpty()) {
            return Collections.emptyMap();
        }
        return new ReadOnlyArrayMap<>(entries);
    }

    /**
     * Finds the index of the given {@code key}
     *
     * @param key to find index of
     * @return index of key or -1 if not found
     */
    public int indexOfKey(final Object key) {
        // Only even indices are checked and the first match wins, so a repeated key later in the
        // list is never found. The key must be non-null.
        for (int i = 0; i < entries.size(); i += 2) {
            if (key.equals(keyAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsKey(final Object key) {
        // Null keys never match, and indexOfKey would call equals on null.
        if (key == null) {
            return false;
        }

        return indexOfKey(key) != -1;
    }

    @Override
    public boolean containsValue(final Object value) {
        // The stored value's equals is called, so every value in the list must be non-null.
        for (int i = 0; i < entries.size(); i += 2) {
            if (valueAt(i + 1).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a raw list index, not a pair number. Keys live at even indices.
     */
    public Object keyAt(final int index) {
        return entries.get(index);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new EntrySet();
    }

    /**
     * Takes a raw list index. Values live at the odd index after their key.
     */
    public Object valueAt(final int index) {
        return entries.get(index);
    }

    @Nullable
    @Override
    public V get(final Object key) {
        // A null key reads as absent, the same as a missing key.
        if (key == null) {
            return null;
        }

        final V value;
        final int index = indexOfKey(key);
        if (index != -1) {
            value = (V) valueAt(index + 1);
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public boolean isEmpty() {
        // Holds only because of() never builds an instance from an empty list.
        return false;
    }

    @Override
    public Set<K> keySet() {
        return new KeySet();
    }

    @Override
    public V put(final K key, final V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(final Map<? extends K, ? extends V> m) {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(final Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return pairCount;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ReadOnlyArrayMap{");
        for (int i = 0; i < entries.size(); i += 2) {
            builder.append(keyAt(i));
            builder.append('=');
            builder.append(valueAt(i + 1));
            builder.append(',');
        }
        // Drops the comma after the last pair, giving for example ReadOnlyArrayMap{a=1,b=2}.
        builder.setLength(builder.length() - 1);
        return builder.append("}").toString();
    }

    @Override
    public Collection<V> values() {
        return new ValueCollection();
    }

    /**
     * Read-only views over the map's list. elementAt always receives the even index of a pair.
     */
    public abstract class ArrayBackedSet<E> implements Set<E> {

        @Override
        public boolean add(final E e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(final Collection<? extends E> c) {
            throw new UnsupportedOperationException();
        }

        /**
         * Writes one element per pair from slot 0, so list index i lands in slot i/2. The array
         * needs at least pairCount slots.
         */
        public Object[] fillArray(final Object[] array) {
            int arrayIndex = 0;
            for (int i = 0; i < entries.size(); i += 2) {
                array[arrayIndex++] = elementAt(i);
            }
            return array;
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean containsAll(final Collection<?> c) {
            // A null collection answers false instead of throwing.
            if (c == null) {
                return false;
            }

            if (c.isEmpty()) {
                return true;
            }

            for (final Object it : c) {
                if (!contains(it)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public Iterator<E> iterator() {
            return new ArrayIterator();
        }

        @Override
        public boolean remove(final Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(final Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(final Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return pairCount;
        }

        @Override
        public Object[] toArray() {
            return fillArray(new Object[pairCount]);
        }

        @Override
        public <T> T[] toArray(final T[] array) {
            // A too-small array is replaced by a new one of the same component type. A big enough
            // array is filled in place.
            final T[] dest = array.length < pairCount
                    ? (T[]) Array.newInstance(array.getClass().getComponentType(), size())
                    : array;
            return (T[]) fillArray(dest);
        }

        public abstract Object elementAt(final int index);

        public final class ArrayIterator implements Iterator<E> {
            /**
             * Raw list index of the next pair's key, advanced by 2 per element.
             */
            public int index = 0;

            @Override
            public boolean hasNext() {
                return index < entries.size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }

                final E e = (E) ArrayBackedSet.this.elementAt(index);
                index += 2;
                return e;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final class KeySet extends ReadOnlyArrayMap<K, V>.ArrayBackedSet<K> {
        @Override
        public Object elementAt(final int index) {
            return keyAt(index);
        }

        @Override
        public boolean contains(final Object o) {
            return containsKey(o);
        }
    }

    public final class EntrySet extends ReadOnlyArrayMap<K,V>.ArrayBackedSet<Entry<K, V>> {
        @Override
        public Entry elementAt(final int index) {
            // Builds a new immutable entry on each call, so setValue on it is unsupported.
            return new SimpleImmutableEntry<>(keyAt(index), valueAt(index + 1));
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean contains(final Object o) {
            if (o instanceof Entry) {
                final Entry<K, V> entry = (Entry<K, V>) o;
                // Null keys never match, as in containsKey.
                if (entry.getKey() == null) {
                    return false;
                }

                final int index = indexOfKey(entry.getKey());
                if (index == -1) {
                    return false;
                }
                // The stored value's equals decides, so a stored null value would throw here.
                return valueAt(index + 1).equals(entry.getValue());
            }
            return false;
        }
    }

    public final class ValueCollection extends ReadOnlyArrayMap<K,V>.ArrayBackedSet<V> {
        @Override
        public Object elementAt(final int index) {
            // The value sits one slot after the key index passed in.
            return valueAt(index + 1);
        }

        @Override
        public boolean contains(final Object o) {
            return containsValue(o);
        }
    }
}
