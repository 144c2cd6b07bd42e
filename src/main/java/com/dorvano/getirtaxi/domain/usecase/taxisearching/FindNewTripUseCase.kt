/*
 * Runs a new-trip request through TaxiRepository on the injected IO dispatcher and turns the
 * repository's Resource into a Resource of UIDetail<String>. On success it keeps the trip id and
 * the result converted by toTaxiPrompt. A failure passes the repository error through unchanged.
 * Any other state, or a thrown exception, becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.taxisearching

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.FindNewTrip
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FindNewTripUseCase @Inject constructor(
    private val repository: TaxiRepository, @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<FindNewTripUseCase.Param, UIDetail<String>> {
    data class Param(val findNewTrip: FindNewTrip)
    override suspend fun execute(param: Param): Resource<UIDetail<String>> {
        return try {
            withContext(dispatcher) {
                when (val taxiFindNewTrip = repository.getTaxiFindNewTrip(param.findNewTrip)) {
                    is Resource.Success -> {
                        // Either field can be null: the trip id is null when the response has no
                        // data, and the prompt is null when result is absent.
                        Resource.Success(
                            UIDetail(
                                taxiFindNewTrip.data.data?.tripId,
                                taxiFindNewTrip.data.result?.toTaxiPrompt()
                            )
                        )
                    }
                    is Resource.Failure -> {
                        Resource.Failure(taxiFindNewTrip.error)
                    }
                    else -> {
                        // Any Resource state besides Success and Failure is reported as a general
                        // error instead of being passed on.
                        Resource.Failure(TaxiError(errorType = ErrorType.General))
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the repository call or the dispatcher switch end up here, and the
            // exception itself is dropped, so its cause is not in the returned error.
            Resource.Failure(TaxiError(errorType = ErrorType.General))
        }
    }
}
