package com.dorvano.finance.gfdob.domain.manager

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for managing registration UUID storage.
 */
class RegistrationUuidDelegate(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val storageType: StorageType
) : ReadWriteProperty<Any, String?> {

    /**
     * Per-instance cache that holds only non-null values, so null here means storage is read
     * again.
     */
    private var cachedValue: String? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // First try to get from in-memory cache
        cachedValue?.let { return it }

        // If not in memory, try to get from storage
        val storedValue = storageManager.retrieve(
            key = key,
            clazz = String::class.java,
            storageType = storageType
        )
        
        // Cache the retrieved value for future access
        storedValue?.let {
            // A null from storage is never cached, so reads of an empty key always go to storage.
            // Once a value is cached, storage is not read again until setValue runs.
            cachedValue = it
        }
        
        return storedValue
    }

    /**
     * Updates the cache and storage together. Setting null empties the cache, so the next read
     * falls back to storage.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // Update in-memory cache
        cachedValue = value

        // Persist to storage
        storageManager.store(
            key = key,
            value = value,
            clazz = String::class.java,
            storageType = storageType
        )
    }
}
