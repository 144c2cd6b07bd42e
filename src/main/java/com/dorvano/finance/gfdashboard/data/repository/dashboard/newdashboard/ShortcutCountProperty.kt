/*
 * Delegate for a nullable String under one storage key; DashboardProductsCacheDataSourceImpl uses
 * it for the shortcut count. Every assignment is written through to GFStorageManager.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Reads lazily from storage and keeps the value in memory once found
class ShortcutCountProperty(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val type: StorageType
) : ReadWriteProperty<Any?, String?> {
    private var cachedValue: String? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): String? {
        // Only a non-null copy counts as found, so a missing value makes every read query storage
        // again.
        if (cachedValue == null) {
            cachedValue = storageManager.retrieve(key, String::class.java, type)
        }

        return cachedValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        // Memory is updated before storage, and a null value clears the memory copy.
        cachedValue = value

        storageManager.store(key, value, String::class.java, type)
    }
}
