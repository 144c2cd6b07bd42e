/*
 * Fetches one past trip's detail from the route repository on the injected IO dispatcher and
 * reshapes the result for the UI. A repository success is unwrapped into a UIDetail that pairs the
 * payload with an optional prompt built from its result field. A repository failure keeps its own
 * error. Any other outcome, including a thrown exception, becomes a general TaxiError, so callers
 * only ever receive Success or Failure.
 */
package com.dorvano.getirtaxi.domain.usecase.previoustriphistory.detail

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.response.previostripdetail.TaxiPreviousHistoryDetailResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.RouteRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTripDetailUseCase @Inject constructor(
    private val repository: RouteRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetTripDetailUseCase.Param, UIDetail<TaxiPreviousHistoryDetailResponse>> {

    data class Param(val tripId: String)

    override suspend fun execute(param: Param): Resource<UIDetail<TaxiPreviousHistoryDetailResponse>> =
        try {
            withContext(dispatcher) {
                // The trip id is passed through unchanged, with no blank or format check.
                val resource = repository.getTripPreviousHistoryDetail(param.tripId)
                when (resource) {
                    is Resource.Success -> {
                        // Both fields are read null-safely, so a success with no body still
                        // becomes a Success whose UIDetail holds two nulls, not a Failure.
                        Resource.Success(
                            UIDetail(resource.data?.data, resource.data?.result?.toTaxiPrompt())
                        )
                    }
                    is Resource.Failure -> {
                        Resource.Failure(resource.error)
                    }
                    else -> {
                        // Any Resource subtype other than Success or Failure is reported as a
                        // general error.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (exception: Exception) {
            // An exception thrown by the repository or by the mapping inside withContext is turned
            // into a general failure instead of propagating to the caller.
            Resource.Failure(TaxiError(ErrorType.General))
        }

}
