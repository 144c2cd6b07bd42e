/*
 * Property delegate that persists a nullable Environment under a fixed key and storage type,
 * keeping the last read or written value in memory.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.Environment
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StoredEnvironmentDelegate(
    private val manager: GFStorageManager,
    private val key: String,
    private val type: StorageType
) : ReadWriteProperty<Any, Environment?> {
    private var value: Environment? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): Environment? {
        // Storage is queried only while the cache is null, so an absent value is looked up again
        // on every read.
        if (value == null) {
            value = manager.retrieve(key, Environment::class.java, type)
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Environment?) {
        this.value = value
        manager.store(key, value, Environment::class.java, type)
    }
}
