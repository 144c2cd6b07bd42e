/*
 * Abstraction over the remote call loading a vehicle's damages, suspending until the response
 * arrives.
 */
package com.dorvano.moov.damage.impl.data.remote.datasource

import com.dorvano.moov.damage.impl.data.model.response.MoovVehicleDamagesResponse

interface DamageRemoteDataSource {

    suspend fun getVehicleDamages(vehicleId: String?): MoovVehicleDamagesResponse
}
