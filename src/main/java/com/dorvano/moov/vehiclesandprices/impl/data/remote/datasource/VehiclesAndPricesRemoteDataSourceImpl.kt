/*
 * Implements the remote data source by forwarding each request unchanged to the Retrofit service
 * injected through the constructor.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource

import com.dorvano.moov.vehiclesandprices.impl.data.model.response.VehiclesAndPricesResponse
import com.dorvano.moov.vehiclesandprices.impl.data.remote.api.VehiclesAndPricesApiService
import javax.inject.Inject

class VehiclesAndPricesRemoteDataSourceImpl @Inject constructor(
    private val apiService: VehiclesAndPricesApiService
) : VehiclesAndPricesRemoteDataSource {
    /**
     * Nothing is caught here, so any exception thrown by the service call reaches the caller as
     * is.
     */
    override suspend fun getVehicleModels(skip: Int, limit: Int): VehiclesAndPricesResponse {
        return apiService.getVehicleModels(skip, limit)
    }
}
