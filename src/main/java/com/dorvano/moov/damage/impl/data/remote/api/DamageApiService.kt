/*
 * Retrofit endpoint fetching a vehicle's damages by suspending GET; a null id leaves the vehicleId
 * query parameter out.
 */
package com.dorvano.moov.damage.impl.data.remote.api

import com.dorvano.moov.damage.impl.data.model.response.MoovVehicleDamagesResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DamageApiService {

    @GET("/rent/get-vehicle-damages")
    suspend fun getVehicleDamages(@Query("vehicleId") vehicleId: String?): MoovVehicleDamagesResponse
}
