/*
 * Sends product search requests to the remote water API. Each method makes one apiDataStore call
 * inside handleWaterAPICall and returns the Resource it produces, with no local caching or state
 * between calls.
 */
package com.dorvano.water.temp.data.repositories

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.model.request.WaterSearchRequest
import com.dorvano.water.core.data.model.response.search.WaterSearchDashboardResponseModel
import com.dorvano.water.core.data.model.response.search.WaterSearchResponseModel
import com.dorvano.water.temp.domain.repositories.WaterSearchRepository
import javax.inject.Inject

class WaterSearchRepositoryImpl @Inject constructor(
    private val apiDataStore: GetirWaterAPIDataStore
) : BaseRepositoryImpl(), WaterSearchRepository {
    /**
     * Takes no parameters, so every call makes the same dashboard request.
     */
    override suspend fun getSearchDashboard(): Resource<WaterSearchDashboardResponseModel> =
        handleWaterAPICall { apiDataStore.getSearchDashboard() }

    /**
     * The search request goes to the API store unchanged, with no validation or trimming at this
     * layer.
     */
    override suspend fun searchWaterProductAndBrand(searchRequest: WaterSearchRequest): Resource<WaterSearchResponseModel> =
        handleWaterAPICall { apiDataStore.searchWaterProductAndBrand(searchRequest) }
}
