/*
 * Sends one latitude/longitude pair for a trip to TaxiRepository.sendLiveLocation on the IO
 * dispatcher. It converts the outcome into a Resource of UIDetail with no data. Param keeps the
 * trip id apart from the coordinates, which are wrapped as a Location inside a
 * LiveLocationRequest.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.LiveLocationRequest
import com.dorvano.getirtaxi.data.model.request.chat.Location
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendLiveLocationUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<SendLiveLocationUseCase.Param, UIDetail<Unit>> {
    data class Param(
        val tripId: String,
        val latitude: Double,
        val longitude: Double,
    )

    override suspend fun execute(param: Param): Resource<UIDetail<Unit>> = try {
        withContext(dispatcher) {
            // Latitude goes first and longitude second in Location's constructor. Swapping the
            // Param fields here would reverse the axes, so 41.0, 29.0 would be sent as 29.0, 41.0.
            val request = LiveLocationRequest(
                Location(
                    param.latitude,
                    param.longitude
                )
            )
            // tripId is passed as a separate argument beside the request, not inside it.
            val result = taxiRepository.sendLiveLocation(
                param.tripId,
                request
            )
            // Success drops the payload, Failure forwards its own error, and any other state
            // becomes a General TaxiError.
            when (result) {
                is Resource.Success -> Resource.Success(UIDetail(Unit, null))
                is Resource.Failure -> Resource.Failure(result.error)
                else -> Resource.Failure(TaxiError(ErrorType.General))
            }
        }
    } catch (exception: Exception) {
        // Thrown exceptions end as the same General failure, so callers see a Resource on every
        // path.
        Resource.Failure(error = TaxiError(ErrorType.General))
    }
}
