/*
 * Loads the general cancellation details for one trip on the injected IO dispatcher, with the same
 * unwrapping as GetTripCancelFeeUseCase but calling getTripCancellationGeneral instead. The caller
 * gets the inner payload, which may be null, or a TaxiError failure.
 */
package com.dorvano.getirtaxi.domain.usecase.checkout

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.TaxiCancellationTripGeneralResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTripCancelWaitingPaymentUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetTripCancelWaitingPaymentUseCase.Param, TaxiCancellationTripGeneralResponse?> {

    override suspend fun execute(param: Param): Resource<TaxiCancellationTripGeneralResponse?> {
        return try {
            withContext(dispatcher) {
                // Only Success and Failure are mapped directly; any other Resource subtype is
                // treated as a general error rather than passed on.
                when (val result = repository.getTripCancellationGeneral(param.getTripId())) {
                    is Resource.Success -> Resource.Success(result.data.data)
                    is Resource.Failure -> Resource.Failure(result.error)

                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    /**
     * Holds the trip id privately, exposed only through getTripId for the repository call.
     */
    data class Param(
        private val tripId: String
    ) {
        fun getTripId() = tripId
    }
}
