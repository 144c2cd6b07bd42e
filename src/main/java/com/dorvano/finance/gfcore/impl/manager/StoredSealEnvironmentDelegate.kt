/*
 * Caching delegate for SealEnvironment: reads go to storage until a non-null value is cached, and
 * each write updates the cache and storage together.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.SealEnvironment
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StoredSealEnvironmentDelegate(
    private val manager: GFStorageManager,
    private val key: String,
    private val type: StorageType
) : ReadWriteProperty<Any, SealEnvironment?> {
    private var value: SealEnvironment? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): SealEnvironment? {
        if (value == null) {
            value = manager.retrieve(key, SealEnvironment::class.java, type)
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: SealEnvironment?) {
        // The cache is set before storing, so a null written here makes the next read query
        // storage again.
        this.value = value
        manager.store(key, value, SealEnvironment::class.java, type)
    }
}
