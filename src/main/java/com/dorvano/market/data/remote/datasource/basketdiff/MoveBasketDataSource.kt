/*
 * Moves a list of basket products to a given warehouse and address through the market discovery
 * API data store, wrapping them in a MoveBasketRequestModel. The domain type is taken from the
 * configuration repository's active service when the call runs, and the response is returned as
 * received.
 */
package com.dorvano.market.data.remote.datasource.basketdiff

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.model.AddProductsResponseModel
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class MoveBasketDataSource @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @MarketAPIDataStore2 private val marketDiscoveryAPIDataStoreProvider: Provider<MarketDiscoveryAPIDataStore>
) {
    /**
     * Products, warehouseId and addressId are not checked here, so an empty list or blank ids are
     * sent exactly as given.
     */
    suspend fun moveBasket(
        products: List<MoveBasketProduct>,
        warehouseId: String,
        addressId: String
    ): NetworkResponse<BaseResponse<AddProductsResponseModel>> {
        // The provider is resolved per call, and the body is passed positionally after the named
        // domainType argument.
        return marketDiscoveryAPIDataStoreProvider.get().moveBasket(
            domainType = configurationRepository.getCurrentActiveService(),
            MoveBasketRequestModel(
                products = products,
                warehouseId = warehouseId,
                addressId = addressId
            )
        )
    }
}
