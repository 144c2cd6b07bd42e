/*
 * A property delegate that keeps a nullable Boolean in GFStorageManager under a fixed key and
 * caches it in memory. Reads go to storage only while the cache is null. Writes update the cache
 * and storage together.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StorageBooleanDelegate(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val storageType: StorageType
) : ReadWriteProperty<Any, Boolean?> {
    private var cachedValue: Boolean? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? {
        var result = cachedValue
        if (result == null) {
            // The boxed class matches retrieve's Boolean branch, which returns false for a missing
            // key, so the cache is normally filled on the first read.
            result = storageManager.retrieve(key, Boolean::class.javaObjectType, storageType)
            if (result != null) {
                cachedValue = result
            }
        }
        return result
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean?) {
        // Setting null clears the cache and removes the key, so the next read returns false from
        // storage.
        cachedValue = value
        storageManager.store(key, value, Boolean::class.javaObjectType, storageType)
    }
}
