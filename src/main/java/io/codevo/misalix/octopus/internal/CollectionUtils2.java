package io.codevo.misalix.octopus.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils2 {

    /**
     * A null collection counts as empty.
     */
    public static <T> boolean isEmpty(Collection<T> collection) {
        return (collection == null || collection.size() == 0);
    }

    public static <T> boolean contains(Collection<T> collection, T instance) {
        if (null == collection || collection.size() == 0) {
            return false;
        }
        for (T item : collection) {
            // Identity is checked first, so a null instance matches a null item without calling
            // equals.
            if (item == instance || item.equals(instance)) {
                return true;
            }
        }
        return false;
    }

    public static <K, V> boolean isMapEmpty(Map<K, V> map) {
        return (map == null || map.isEmpty());
    }

    public static <T> boolean isArrayEmpty(T[] array) {
        return (array == null || array.length == 0);
    }

    /**
     * Collects the values of the given map into a list.
     *
     * @param map the map to read, may be null
     * @return the map's values, or an empty list if the map is null or empty
     */
    public static <V> List<V> valuesOf(Map<?, V> map) {
        if (null == map || map.size() == 0) {
            // The empty case returns the shared immutable list, so callers must not add to it. The
            // non-empty case returns a new mutable LinkedList.
            return Collections.emptyList();
        }
        List<V> result = new LinkedList<V>();
        Set<? extends Map.Entry<?, V>> entries = map.entrySet();
        for (Map.Entry<?, V> entry : entries) {
            result.add(entry.getValue());
        }
        return result;
    }
}
