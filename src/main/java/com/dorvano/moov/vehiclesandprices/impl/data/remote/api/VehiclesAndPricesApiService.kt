/*
 * Declares the Retrofit endpoint that fetches one page of vehicle models, passing skip and limit
 * as query parameters.
 */
package com.dorvano.moov.vehiclesandprices.impl.data.remote.api

import com.dorvano.moov.vehiclesandprices.impl.data.model.response.VehiclesAndPricesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VehiclesAndPricesApiService {
    @GET("/rent/vehicle-models")
    suspend fun getVehicleModels(
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): VehiclesAndPricesResponse
}
