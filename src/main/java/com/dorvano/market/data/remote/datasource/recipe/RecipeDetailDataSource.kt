/*
 * Fetches one recipe's detail for a warehouse from the discovery data store and returns the
 * wrapped network response without inspecting it.
 */
package com.dorvano.market.data.remote.datasource.recipe

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.model.RecipeDetailResponseModel
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class RecipeDetailDataSource @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        @MarketAPIDataStore2 private val marketDiscoveryAPIDataStoreProvider: Provider<MarketDiscoveryAPIDataStore>) {
    suspend fun getRecipeDetail2(recipeId: String, warehouseId: String) : NetworkResponse<BaseResponse<RecipeDetailResponseModel>> {
        // Arguments are positional: recipe id, current active service, then warehouse id; the data
        // store is taken from the provider on each call.
        return marketDiscoveryAPIDataStoreProvider.get().getRecipeDetail(recipeId, configurationRepository.currentActiveService, warehouseId)
    }
}
