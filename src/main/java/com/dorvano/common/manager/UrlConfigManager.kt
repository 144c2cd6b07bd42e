/*
 * Pushes fresh base URLs into several UrlConfigHolder instances from the key-value store, using
 * the build's base URL wherever a key has no stored value. The market API manager is first set up
 * from the same store, then each holder is updated in turn. The proxy holder always takes the
 * build's base URL and never reads the store.
 */
package com.dorvano.common.manager

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.util.BuildConfigWrapper

class UrlConfigManager(
    private val marketApiDataStoreManager: ApiDataStoreManager,
    private val clientUrlConfigHolder: UrlConfigHolder,
    private val proxyUrlConfigHolder: UrlConfigHolder,
    private val postOrderConfigHolder: UrlConfigHolder,
    private val foodUrlConfigHolder: UrlConfigHolder,
    private val waterUrlConfigHolder: UrlConfigHolder,
    private val artisanUrlConfigHolder: UrlConfigHolder,
    private val financeLoyaltyConfigHolder: UrlConfigHolder,
    private val keyValueDataStore: KeyValueDataStore,
    private val buildConfigWrapper: BuildConfigWrapper,
) {
    /**
     * A getter, so each use asks the wrapper again instead of keeping the value from construction
     * time.
     */
    private val baseUrl get() = buildConfigWrapper.getBaseUrl()

    /**
     * Holders change only when this runs, so it must be called again after stored URLs change.
     * Example: with no CLIENT_GATEWAY_URL stored, the client holder receives the build base URL.
     */
    fun refreshUrls() {
        // Runs before any holder is updated, so the market manager is set up from the same store
        // values the holders read.
        marketApiDataStoreManager.initDataStore(keyValueDataStore)
        proxyUrlConfigHolder.updateBaseUrl(baseUrl)
        postOrderConfigHolder.updateBaseUrl(
            keyValueDataStore.getString(
                "ACTIVE_ORDERS_BASE_URL",
                baseUrl,
            ),
        )
        clientUrlConfigHolder.updateBaseUrl(
            keyValueDataStore.getString(
                "CLIENT_GATEWAY_URL",
                baseUrl,
            ),
        )
        artisanUrlConfigHolder.updateBaseUrl(keyValueDataStore.getString("ARTISAN_API_URL", baseUrl))
        foodUrlConfigHolder.updateBaseUrl(keyValueDataStore.getString("FOOD_API_URL", baseUrl))
        waterUrlConfigHolder.updateBaseUrl(keyValueDataStore.getString("WATER_MP_API_URL", baseUrl))
        financeLoyaltyConfigHolder.updateBaseUrl(
            keyValueDataStore.getString("FINANCE_LOYALTY_BASE_URL", baseUrl),
        )
    }
}
