/*
 * Builds an add-products request for one recipe and passes it to the discovery data store,
 * returning its wrapped response as is. The two product lists, warehouse id and address id go into
 * the request model, while the recipe id and the current active service are passed beside it.
 */
package com.dorvano.market.data.remote.datasource.recipe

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

class RecipeAddProductsDataSource @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        @MarketAPIDataStore2 private val marketDiscoveryAPIDataStoreProvider: Provider<MarketDiscoveryAPIDataStore>) {
    suspend fun addRecipeProducts(selectedProducts: List<SelectedProduct>,
                                  nonSelectedProducts:  List<NonSelectedProduct>,
                                  warehouseId: String,
                                  addressId: String,
                                  recipeId: String): NetworkResponse<BaseResponse<AddProductsResponseModel>> {
        // Arguments are positional, and warehouseId and addressId are both Strings, so swapping
        // them here would still compile.
        val model = AddProductsRequestModel(selectedProducts, nonSelectedProducts, warehouseId, addressId)
        // The data store is taken from the provider on each call, and the active service is read
        // at that moment.
        return marketDiscoveryAPIDataStoreProvider.get().recipeAddProducts(
                recipeId,
                configurationRepository.currentActiveService,
                model
        )
    }
}
