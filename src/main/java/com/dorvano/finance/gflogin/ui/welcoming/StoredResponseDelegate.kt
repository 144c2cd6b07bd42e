/*
 * Backs a property with a WelcomingResponse kept in GFStorageManager under one key and storage
 * type, and keeps the last value in memory. Reads go to storage only while the memory copy is
 * null, and writes update both at once.
 */
package com.dorvano.finance.gflogin.ui.welcoming

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gflogin.data.api.model.response.auth.WelcomingResponse
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StoredResponseDelegate(
    private val storageManager: GFStorageManager,
    private val key: String,
    private val storageType: StorageType
) : ReadWriteProperty<Any, WelcomingResponse?> {
    private var cachedValue: WelcomingResponse? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): WelcomingResponse? {
        // A null result is not held, so each read asks storage again until it returns a value.
        if (cachedValue == null) {
            cachedValue = storageManager.retrieve(key, WelcomingResponse::class.java, storageType)
        }
        return cachedValue
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: WelcomingResponse?) {
        cachedValue = value
        storageManager.store(key, value, WelcomingResponse::class.java, storageType)
    }
}
