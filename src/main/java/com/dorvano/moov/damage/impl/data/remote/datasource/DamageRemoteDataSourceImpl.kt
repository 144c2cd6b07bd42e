/*
 * Injectable remote data source that hands the vehicle id straight to the Retrofit service and
 * returns its response unchanged.
 */
package com.dorvano.moov.damage.impl.data.remote.datasource

import com.dorvano.moov.damage.impl.data.model.response.MoovVehicleDamagesResponse
import com.dorvano.moov.damage.impl.data.remote.api.DamageApiService
import javax.inject.Inject

internal class DamageRemoteDataSourceImpl @Inject constructor(
    private val apiService: DamageApiService
) : DamageRemoteDataSource {

    /**
     * Network and HTTP errors are not caught here and reach the caller as thrown exceptions.
     */
    override suspend fun getVehicleDamages(vehicleId: String?): MoovVehicleDamagesResponse =
        apiService.getVehicleDamages(vehicleId)

}
