package io.codevo.misalix.octopus.internal;

/**
 * Maps string keys to OctopusLauncher items. What get returns for an absent key depends on the
 * implementation.
 */
public interface KeyValueStore {

    /**
     * Returns the item stored under the given key.
     *
     * @param k a key
     * @return {@link OctopusLauncher} object
     */
    OctopusLauncher get(String k);

    /**
     * Stores an item under the given key.
     *
     * @param k     a key
     * @param value the item to store
     */
    void put(String k, OctopusLauncher value);

    /**
     * Removes the item stored under the given key.
     *
     * @param k a key
     */
    void remove(String k);
}
