/*
 * A property delegate that keeps a String-to-String HashMap in GFStorageManager as JSON under a
 * fixed key. It holds the last read or written map in memory. Storage is queried only while
 * nothing is cached. Assigning a map or null replaces both the cache and the stored copy.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StorageHashMapDelegate(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val storageType: StorageType
) : ReadWriteProperty<Any, HashMap<String, String>?> {
    private var cachedValue: HashMap<String, String>? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): HashMap<String, String>? {
        var result = cachedValue
        if (result == null) {
            // The raw HashMap class goes down retrieve's JSON branch. A missing key gives null, so
            // every read hits storage again until a map is cached.
            result = storageManager.retrieve(key, HashMap::class.java as Class<HashMap<String, String>>, storageType)
            if (result != null) {
                cachedValue = result
            }
        }

        return result
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: HashMap<String, String>?) {
        // The cache keeps the caller's map reference, so later changes to that map show up in
        // reads but reach storage only when the property is reassigned.
        cachedValue = value
        // An empty map is still serialized and stored, while null removes the key.
        storageManager.store(key, value, HashMap::class.java as Class<HashMap<String, String>>, storageType)
    }
}
