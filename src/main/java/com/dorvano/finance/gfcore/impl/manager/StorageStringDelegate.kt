/*
 * A property delegate that keeps a nullable String in GFStorageManager under a fixed key, with an
 * in-memory cache. The cache answers reads once it holds a value, and every assignment writes
 * through to storage.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StorageStringDelegate(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val storageType: StorageType
) : ReadWriteProperty<Any, String?> {
    private var cachedValue: String? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        var result = cachedValue
        if (result == null) {
            // A missing key returns null, so reads keep going to storage until a value is cached.
            result = storageManager.retrieve(key, String::class.java, storageType)
            if (result != null) {
                cachedValue = result
            }
        }
        return result
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // Assigning "" caches "", and reads return it for the life of this delegate. Storage,
        // though, removes the key, so a fresh delegate reads null.
        cachedValue = value
        storageManager.store(key, value, String::class.java, storageType)
    }
}
