/*
 * Declares the rental data operations, each returning a Flow of a model ready for the UI: listing
 * cancel reasons, cancelling a rental, unlocking a vehicle and fetching image labels.
 */
package com.dorvano.moov.rental.impl.domain.repository

import com.dorvano.moov.rental.impl.data.model.request.UnlockVehicleRequest
import com.dorvano.moov.rental.impl.domain.model.opendoor.MoovUnlockVehicleUIModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelsUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelUiState

import kotlinx.coroutines.flow.Flow

interface RentalRepository {
    fun fetchCancelReasons(): Flow<MoovRentCancelReasonsUiState>
    /**
     * The reason id is required, while the free-text description may be null.
     */
    fun cancelRental(reasonId: Int, cancelDescription: String?): Flow<MoovRentCancelUiState>

    fun unlockVehicle(unlockVehicleRequest: UnlockVehicleRequest): Flow<MoovUnlockVehicleUIModel>

    fun fetchImageLabels(rentState: String): Flow<MoovImageLabelsUiModel>
}
