package io.codevo.misalix.octopus.internal;

import java.util.Map;
import java.util.function.BiConsumer;

import org.jetbrains.annotations.Nullable;

/**
 * View of string key-value pairs.
 */
public interface MapView2 {

    /**
     * Shared empty view from DictionaryBuilder. To get a view that holds entries, use builder() or
     * toBuilder().
     */
    static MapView2 empty() {
        return DictionaryBuilder.empty();
    }

    /**
     * Each call returns a new DictionaryBuilder, typed as RequestBuilder2.
     */
    static RequestBuilder2 builder() {
        return new DictionaryBuilder();
    }

    /**
     * Resolve the current set of data into a map representation.
     *
     * @return key-value pair representation of data
     */
    Map<String, String> toMap();

    /**
     * Convert this view into a builder.
     *
     * @return builder for map view
     */
    RequestBuilder2 toBuilder();

    void forEach(BiConsumer<String, String> action);

    boolean isEmpty();

    int size();

    /**
     * Retrieve data stored under a given key.
     *
     * @param key the key to find
     * @return the value corresponding to the key, or null
     */
    @Nullable
    String get(String key);
}
