/*
 * Adapts the remote rental data source to the domain repository: each method wraps one data-source
 * call in a cold flow, maps the response to a domain UI model or state, and moves that work onto
 * the injected IO dispatcher with flowOn. Nothing is cached or shared between calls, so every
 * collection repeats the request, and an error thrown by the data source or mapper reaches the
 * collector instead of an emitted value.
 */
package com.dorvano.moov.rental.impl.data.remote.repository

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.rental.impl.data.model.request.UnlockVehicleRequest
import com.dorvano.moov.rental.impl.data.model.response.cancel.toReasonsUiState
import com.dorvano.moov.rental.impl.data.model.response.cancel.toUiState
import com.dorvano.moov.rental.impl.data.model.response.opendoor.toUiModel
import com.dorvano.moov.rental.impl.data.model.response.prerent.toMoovImageLabelsUiModel
import com.dorvano.moov.rental.impl.data.remote.datasource.RentalDataSource
import com.dorvano.moov.rental.impl.domain.model.opendoor.MoovUnlockVehicleUIModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelsUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelUiState
import com.dorvano.moov.rental.impl.domain.repository.RentalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state beyond its two injected dependencies; the qualified dispatcher decides where
 * every request and mapping runs.
 */
class RentalRepositoryImpl @Inject constructor(
    private val dataSource: RentalDataSource,
    @IODispatcher private val dispatcher: CoroutineDispatcher,
) : RentalRepository {

    override fun fetchCancelReasons(
    ): Flow<MoovRentCancelReasonsUiState> =
        flow {
            // Each of these flows emits exactly one value and then completes.
            emit(dataSource.getRentCancelReasons().toReasonsUiState())
        }.flowOn(dispatcher)

    override fun cancelRental(
        reasonId: Int,
        cancelDescription: String?
    ): Flow<MoovRentCancelUiState> =
        flow {
            // A null cancelDescription is passed through unchanged, and the data source decides
            // how it is sent.
            emit(dataSource.cancelRentReservation(reasonId, cancelDescription).toUiState())
        }.flowOn(dispatcher)

    override fun unlockVehicle(
        unlockVehicleRequest: UnlockVehicleRequest,
    ): Flow<MoovUnlockVehicleUIModel> =
        flow {
            emit(dataSource.unlockVehicle(unlockVehicleRequest).toUiModel())
        }.flowOn(dispatcher)

    override fun fetchImageLabels(rentState: String): Flow<MoovImageLabelsUiModel> =
        flow {
            // rentState is forwarded as given, with no check on its value here.
            emit(dataSource.getFinishRentImageLabels(rentState).toMoovImageLabelsUiModel())
        }.flowOn(dispatcher)

}
