/*
 * Compares a basket between a source address and a destination address and warehouse through the
 * market discovery API data store, and returns the wrapped network response unchanged. The domain
 * type for the call comes from the configuration repository's currently active service. This is
 * separate from the per-side domain types carried inside the request parameters.
 */
package com.dorvano.market.data.remote.datasource.basketdiff

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.model.BasketDiffResponse
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class BasketDiffDataSource @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @MarketAPIDataStore2 private val marketDiscoveryAPIDataStoreProvider: Provider<MarketDiscoveryAPIDataStore>
) {
    suspend fun getBasketDiff(
        sourceAddressId: String,
        sourceDomainType: Int,
        destinationAddressId: String,
        destinationDomainType: Int,
        destinationWarehouseId: String
    ): NetworkResponse<BaseResponse<BasketDiffResponse>> {
        // The provider is read on each call, and the active service is looked up at call time.
        // Only the destination entry carries a warehouseId; the source entry gives just its
        // address and domain type.
        return marketDiscoveryAPIDataStoreProvider.get().getBasketDiff(
            domainType = configurationRepository.getCurrentActiveService(),
            params = hashMapOf<String, Any>(
                SOURCE to BasketDiffInfo(
                    addressId = sourceAddressId,
                    domainType = sourceDomainType
                ),
                DESTINATION to BasketDiffInfo(
                    addressId = destinationAddressId,
                    domainType = destinationDomainType,
                    warehouseId = destinationWarehouseId
                )
            )
        )
    }

    /**
     * These are the two keys of the params map that the data store receives, each holding one
     * BasketDiffInfo.
     */
    private companion object {
        const val SOURCE = "source"
        const val DESTINATION = "destination"
    }
}
