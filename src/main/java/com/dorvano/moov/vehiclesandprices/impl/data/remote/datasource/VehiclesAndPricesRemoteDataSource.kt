/*
 * Contract the repository uses to fetch one page of vehicle models, given skip and limit values.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.remote.datasource

import com.dorvano.moov.vehiclesandprices.impl.data.model.response.VehiclesAndPricesResponse

interface VehiclesAndPricesRemoteDataSource {
    suspend fun getVehicleModels(skip: Int, limit: Int): VehiclesAndPricesResponse
}
