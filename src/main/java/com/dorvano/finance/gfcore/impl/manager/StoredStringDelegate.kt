/*
 * Read-only delegate that loads a nullable String from storage by key and type and caches it.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class StoredStringDelegate(
    private val manager: GFStorageManager,
    private val key: String,
    private val type: StorageType
) : ReadOnlyProperty<Any, String?> {
    private var value: String? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // Once a non-null value is cached, later changes to the stored value are not seen through
        // this delegate.
        if (value == null) {
            value = manager.retrieve(key, String::class.java, type)
        }
        return value
    }
}
