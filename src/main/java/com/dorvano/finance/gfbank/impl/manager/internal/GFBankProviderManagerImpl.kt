/*
 * Keeps the chosen bank provider in secure storage behind a cached property delegate, and falls
 * back to FIBA when nothing has been stored.
 */
package com.dorvano.finance.gfbank.impl.manager.internal

import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfcore.manager.StorageType
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@Singleton
class GFBankProviderManagerImpl @Inject constructor(
    storageManager: GFStorageManager
) : GFBankProviderManager {

    // Backed by secure storage; the value is cached once it has been read or written.
    private var _providerType: ProviderType? by object : ReadWriteProperty<Any, ProviderType?> {
        // Shared by all callers because the class is a singleton; a null from storage is not
        // cached, so later reads query storage again.
        private var cached: ProviderType? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): ProviderType? {
            return cached
                ?: storageManager.retrieve("bankProvider", ProviderType::class.java, StorageType.SECURE)
                    ?.also { cached = it }
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: ProviderType?) {
            cached = value
            // The cache is set before the store call, so this instance returns the new value even
            // if storing throws.
            storageManager.store("bankProvider", value, ProviderType::class.java, StorageType.SECURE)
        }
    }

    /**
     * The FIBA default is not written back, so storage stays empty until a value is set.
     */
    override var providerType: ProviderType
        get() = _providerType ?: ProviderType.FIBA
        set(value) {
            _providerType = value
        }
}
