/*
 * Builds an add-products request for recommended products and passes it to the discovery data
 * store, returning its wrapped response as is. Unlike the recipe variant, no recipe id is sent;
 * the data store call takes only the current active service and the request model.
 */
package com.dorvano.market.data.remote.datasource.recommended

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.model.AddProductsRequestModel
import com.dorvano.market.api.model.AddProductsResponseModel
import com.dorvano.market.api.model.NonSelectedProduct
import com.dorvano.market.api.model.SelectedProduct
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class RecommendationAddProductsDataSource @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        @MarketAPIDataStore2 private val marketDiscoveryAPIDataStoreProvider: Provider<MarketDiscoveryAPIDataStore>) {
    suspend fun addRecommendationProducts(selectedProducts: List<SelectedProduct>,
                                          nonSelectedProducts:  List<NonSelectedProduct>,
                                          warehouseId: String,
                                          addressId: String): NetworkResponse<BaseResponse<AddProductsResponseModel>> {
        // Arguments are positional, and warehouseId and addressId are both Strings, so a swap here
        // would still compile.
        val model = AddProductsRequestModel(selectedProducts, nonSelectedProducts, warehouseId, addressId)
        // The data store is taken from the provider on each call.
        return marketDiscoveryAPIDataStoreProvider.get().recommendationAddProducts(
                configurationRepository.currentActiveService,
                model
        )
    }
}
