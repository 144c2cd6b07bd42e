package com.dorvano.finance.gfdob.domain.manager

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for managing phase navigation status.
 */
class PhaseNavigationDelegate(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val storageType: StorageType
) : ReadWriteProperty<Any, String?> {

    /**
     * Per-instance cache that holds only non-null statuses; null here means the next read goes to
     * storage.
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
            // A missing status is not cached, so each read retries storage. A found status is
            // reused without touching storage until setValue runs.
            cachedValue = it
        }
        
        return storedValue
    }

    /**
     * Updates the cache and storage together. Storing null empties the cache, so the next read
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
