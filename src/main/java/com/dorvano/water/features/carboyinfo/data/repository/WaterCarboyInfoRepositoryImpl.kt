/*
 * Implements the carboy info repository with an injected API service. Each request is wrapped in
 * handleWaterAPICall, which produces the Resource returned to callers.
 */
package com.dorvano.water.features.carboyinfo.data.repository

import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.features.carboyinfo.data.CarboyApiService
import com.dorvano.water.features.carboyinfo.data.model.CarboyInfoBaseResponse
import javax.inject.Inject

class WaterCarboyInfoRepositoryImpl @Inject constructor(
    private val apiDataStore: CarboyApiService
): WaterCarboyInfoRepository {

    override suspend fun getCarboyInfo(carboyId: String): Resource<CarboyInfoBaseResponse> {
        // The carboy id is passed unchanged to the service, and the response is not checked here,
        // so a success may still carry null data.
        return handleWaterAPICall { apiDataStore.getCarboyInfo(carboyId) }
    }
}
