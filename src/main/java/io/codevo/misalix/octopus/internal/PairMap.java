/*
 * Read-only string map view over a flat list, where each even index holds a key and the next index
 * holds its value. Subclasses supply the list through getItems. size, get and forEach all read
 * that pair layout, and toMap and toBuilder pass the view on to other types.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.jetbrains.annotations.Nullable;

abstract class PairMap implements MapView2 {

    public PairMap() {
    }

    public static PairMap fromList(List<String> list) {
        return new ListPairMap(list);
    }

    public static class ListPairMap extends PairMap {

        public final List<String> items;

        public ListPairMap(List<String> items) {
            this.items = items;
        }

        @Override
        public List<String> getItems() {
            return items;
        }
    }

    public abstract List<String> getItems();

    @Override
    public Map<String, String> toMap() {
        return ReadOnlyArrayMap.of(getItems());
    }

    @Override
    public void forEach(BiConsumer<String, String> consumer) {
        if (consumer == null) {
            return;
        }
        List<String> items = getItems();
        // Steps two items at a time. An odd-length list makes the last items.get(i + 1) throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < items.size(); i = i + 2) {
            final String key = items.get(i);
            String value = items.get(i + 1);
            consumer.accept(key, value);
        }
    }

    @Override
    public boolean isEmpty() {
        return getItems().isEmpty();
    }

    @Override
    public int size() {
        // Counts pairs: six items give 3. With an odd count, integer division drops the lone key.
        return getItems().size() / 2;
    }

    @Nullable
    @Override
    public String get(String key) {
        if (key == null) {
            return null;
        }
        List<String> items = getItems();
        // Compares keys only and returns the value of the first match, so with duplicate keys the
        // earliest pair wins. Example: [a, 1, b, 2, a, 3] gives get("a") = "1".
        for (int i = 0; i < items.size(); i = i + 2) {
            if (items.get(i).equals(key)) {
                return items.get(i + 1);
            }
        }
        return null;
    }

    @Override
    public RequestBuilder2 toBuilder() {
        return new DictionaryBuilder(this);
    }
}
