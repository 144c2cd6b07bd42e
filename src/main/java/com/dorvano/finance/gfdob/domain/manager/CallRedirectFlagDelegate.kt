package com.dorvano.finance.gfdob.domain.manager

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate for managing call redirect API flag.
 */
class CallRedirectFlagDelegate(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val storageType: StorageType
) : ReadWriteProperty<Any, Boolean?> {

    /**
     * Per-instance cache that holds only non-null flags; null here means the next read goes to
     * storage.
     */
    private var cachedValue: Boolean? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? {
        // First try to get from in-memory cache
        cachedValue?.let { return it }

        // If not in memory, try to get from storage
        val storedValue = storageManager.retrieve(
            key = key,
            clazz = Boolean::class.javaObjectType,
            storageType = storageType
        )
        
        // Cache the retrieved value for future access
        storedValue?.let {
            // An absent flag is not cached, so reads keep going to storage until a value exists.
            // Once true or false is found, storage is skipped until setValue runs.
            cachedValue = it
        }
        
        return storedValue
    }

    /**
     * Updates the cache and storage together. Storing null empties the cache, so the following
     * read goes back to storage.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
        // Update in-memory cache
        cachedValue = value

        // Persist to storage
        storageManager.store(
            key = key,
            value = value,
            clazz = Boolean::class.javaObjectType,
            storageType = storageType
        )
    }
}
