/*
 * Keeps a map of client config values, stored as JSON strings, under the secure storage key
 * ClientConfig, with an in-memory copy in front of it. Every read and write of _clientConfig goes
 * through the delegate, so assigning the property both updates the copy and persists the map.
 * Values become typed objects only when read by key.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import java.util.HashMap
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Client Config Manager for providing client configs.
 */
internal class GFClientConfigManagerImpl @Inject constructor(
    private val jsonParser: GFJsonParser,
    storageManager: GFStorageManager,
) : GFClientConfigManager {

    private val clientConfigStore: ReadWriteProperty<Any, HashMap<String, String>?> =
        object : ReadWriteProperty<Any, HashMap<String, String>?> {

            private var cache: HashMap<String, String>? = null

            @Suppress("UNCHECKED_CAST")
            override fun getValue(thisRef: Any, property: KProperty<*>): HashMap<String, String>? {
                // Only a non-null map is cached, so while nothing is stored each read goes back to
                // storage.
                return cache ?: run {
                    val value = storageManager.retrieve(
                        "ClientConfig",
                        HashMap::class.java,
                        StorageType.SECURE
                    ) as HashMap<String, String>?
                    cache = value
                    value
                }
            }

            override fun setValue(
                thisRef: Any,
                property: KProperty<*>,
                value: HashMap<String, String>?
            ) {
                cache = value
                storageManager.store(
                    "ClientConfig",
                    value,
                    HashMap::class.java,
                    StorageType.SECURE
                )
            }
        }
    private var _clientConfig: HashMap<String, String>? by clientConfigStore

    override fun setClientConfigs(config: HashMap<String, String>) {
        // The caller's map instance itself becomes the cached copy, so later setClientConfig calls
        // add keys to that same object.
        _clientConfig = config
        GFLogger.baseLog(GFLogLevel.D, message = "Client config successfully set: $config")
    }

    override fun <T> getClientConfig(key: String, clazz: Class<T>): T? {
        // A missing map or key yields null without calling the parser; e.g. a stored value
        // {"max":5} is deserialized into clazz.
        val clientConfig: T? = _clientConfig?.get(key)?.let { jsonParser.deserialize(it, clazz) }
        GFLogger.baseLog(GFLogLevel.D, message = "Client config successfully retrieved: $key: $clientConfig")
        return clientConfig
    }

    override fun setClientConfig(key: String, value: String) {
        (_clientConfig ?: HashMap()).let {
            it[key] = value
            // Changing the cached map alone would not save it; reassigning runs setValue, which
            // writes the whole map to storage.
            _clientConfig = it
        }
        GFLogger.baseLog(GFLogLevel.D, message = "Client config successfully updated: $key: $value")
    }
}
