/*
 * Provides search through two suspend calls that return a Resource: one loads the search dashboard
 * with no input, and the other searches products and brands from a WaterSearchRequest.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.WaterSearchRequest
import com.dorvano.water.core.data.model.response.search.WaterSearchDashboardResponseModel
import com.dorvano.water.core.data.model.response.search.WaterSearchResponseModel

interface WaterSearchRepository {
    suspend fun getSearchDashboard(): Resource<WaterSearchDashboardResponseModel>
    suspend fun searchWaterProductAndBrand(waterSearchRequest: WaterSearchRequest): Resource<WaterSearchResponseModel>
}
