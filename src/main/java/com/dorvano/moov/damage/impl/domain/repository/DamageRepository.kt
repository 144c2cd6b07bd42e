/*
 * Declares the single suspending fetch that returns a vehicle's damage response.
 */
package com.dorvano.moov.damage.impl.domain.repository

import com.dorvano.moov.damage.impl.data.model.response.MoovVehicleDamagesResponse

interface DamageRepository {

    suspend fun getVehicleDamages(vehicleId: String?): MoovVehicleDamagesResponse
}
