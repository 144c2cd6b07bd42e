/*
 * Hides the four rental network calls behind suspend functions so callers don't depend on
 * Retrofit. The implementation throws both for HTTP errors and for error results inside successful
 * bodies, so each call either returns a usable response or throws.
 */
package com.dorvano.moov.rental.impl.data.remote.datasource

import com.dorvano.moov.rental.impl.data.model.request.UnlockVehicleRequest
import com.dorvano.moov.rental.impl.data.model.response.cancel.MoovRentCancelReasonsResponse
import com.dorvano.moov.rental.impl.data.model.response.cancel.MoovRentCancelResponse
import com.dorvano.moov.rental.impl.data.model.response.opendoor.MoovUnlockVehicleResponse
import com.dorvano.moov.rental.impl.data.model.response.prerent.MoovImageLabelsResponse

interface RentalDataSource {
    suspend fun unlockVehicle(unlockVehicleRequest: UnlockVehicleRequest): MoovUnlockVehicleResponse
    suspend fun getRentCancelReasons(): MoovRentCancelReasonsResponse
    /**
     * rentState is passed through unchanged as the endpoint's query parameter.
     */
    suspend fun getFinishRentImageLabels(rentState: String): MoovImageLabelsResponse
    suspend fun cancelRentReservation(reasonId: Int, cancelDescription: String?): MoovRentCancelResponse
}
