/*
 * Storage-backed delegate for one DashboardProductsCacheModel slot, keyed by the given key and
 * storage type. It fetches from GFStorageManager lazily and keeps any non-null value in memory.
 * Each assignment replaces that value and is written through to storage.
 */
package com.dorvano.finance.gfdashboard.data.repository.dashboard.newdashboard

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductsCacheModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CardCacheProperty(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val type: StorageType
) : ReadWriteProperty<Any?, DashboardProductsCacheModel?> {
    private var cachedValue: DashboardProductsCacheModel? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): DashboardProductsCacheModel? {
        // Because only non-null values are kept, an empty storage entry is looked up again on
        // every read.
        if (cachedValue == null) {
            cachedValue = storageManager.retrieve(key, DashboardProductsCacheModel::class.java, type)
        }

        return cachedValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: DashboardProductsCacheModel?) {
        // Null clears the memory copy, so storage is consulted on the next read.
        cachedValue = value

        storageManager.store(key, value, DashboardProductsCacheModel::class.java, type)
    }
}
