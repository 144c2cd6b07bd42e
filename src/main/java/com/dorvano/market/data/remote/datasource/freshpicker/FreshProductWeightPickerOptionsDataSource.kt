/*
 * Fetches the weight options for one fresh product by sending the product, address and warehouse
 * ids to the market discovery data store. The service currently active in the configuration
 * repository is sent with them, and the response is returned unchanged.
 */
package com.dorvano.market.data.remote.datasource.freshpicker

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.model.WeightOptionsResponse
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class FreshProductWeightPickerOptionsDataSource @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @MarketAPIDataStore2 private val marketDiscoveryDataStoreProvider: Provider<MarketDiscoveryAPIDataStore>
) {

    suspend fun getWeightOptions(
        productId: String, addressId: String, warehouseId: String
    ): NetworkResponse<BaseResponse<WeightOptionsResponse>> {
        // The store is resolved through the provider on every call rather than held from
        // construction, and the active service is read at call time.
        return marketDiscoveryDataStoreProvider.get().weightOptions(
            configurationRepository.currentActiveService,
            productId,
            addressId,
            warehouseId
        )
    }
}
