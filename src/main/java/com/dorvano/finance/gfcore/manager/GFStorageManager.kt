package com.dorvano.finance.gfcore.manager

/**
 * Interface defining a generic storage manager for storing and retrieving data of various types.
 */
interface GFStorageManager {

    /**
     * Stores a value associated with the given key in the specified storage type.
     *
     * @param key The key associated with the value.
     * @param value The value to be stored (can be of any type).
     * @param clazz The class type of the value.
     * @param storageType The storage type where the value should be stored.
     */
    fun <T> store(key: String, value: T?, clazz: Class<T>, storageType: StorageType)

    /**
     * Retrieves a value associated with the given key from the specified storage type.
     *
     * @param key The key associated with the value.
     * @param clazz The class type of the value.
     * @param storageType The storage type from which the value should be retrieved.
     * @return The retrieved value as an object of type T, or null if none is available.
     */
    fun <T> retrieve(key: String, clazz: Class<T>, storageType: StorageType): T?
}
