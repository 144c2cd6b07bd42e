/*
 * Loads the recipe list for one warehouse from the discovery data store and hands back the wrapped
 * network response untouched, with no caching or error mapping here.
 */
package com.dorvano.market.data.remote.datasource.recipe

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.model.RecipeResponseModel
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class RecipesDataSource @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        @MarketAPIDataStore2 private val marketDiscoveryAPIDataStoreProvider: Provider<MarketDiscoveryAPIDataStore>) {

    suspend fun getRecipes2(warehouseId: String) : NetworkResponse<BaseResponse<RecipeResponseModel>> {
        // The current active service is read on each call and passed before the warehouse id.
        return marketDiscoveryAPIDataStoreProvider.get().getRecipes(configurationRepository.currentActiveService, warehouseId)
    }

}
