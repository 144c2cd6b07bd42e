/*
 * Fetches cancellation info for one trip on the injected IO dispatcher and narrows the
 * repository's Resource to one holding only the inner payload, which may be null. Any Exception or
 * unexpected Resource subtype becomes a general TaxiError failure instead of reaching the caller.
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

class GetTripCancelFeeUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetTripCancelFeeUseCase.Param, TaxiCancellationTripGeneralResponse?> {

    override suspend fun execute(param: Param): Resource<TaxiCancellationTripGeneralResponse?> {
        return try {
            withContext(dispatcher) {
                // Success unwraps result.data.data, dropping the outer response wrapper; Failure
                // passes its error through unchanged.
                when (val result = repository.getTripCancellationInfo(param.getTripId())) {
                    is Resource.Success -> Resource.Success(result.data.data)
                    is Resource.Failure -> Resource.Failure(result.error)

                    else -> Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Catches any Exception from the repository call or the dispatcher switch, coroutine
            // cancellation included, and reports it as a general error.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    data class Param(
        private val tripId: String
    ) {
        fun getTripId() = tripId
    }
}
