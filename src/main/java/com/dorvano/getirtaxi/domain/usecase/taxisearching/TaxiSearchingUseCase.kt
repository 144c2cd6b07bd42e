/*
 * Fetches taxi-searching page info for a phone number from the repository on the injected
 * dispatcher and always returns a Resource, mapping any outcome that is not a plain success to a
 * Failure.
 */
package com.dorvano.getirtaxi.domain.usecase.taxisearching

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.taxisearchingpageinfo.TaxiSearchingPageInfoResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TaxiSearchingUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<TaxiSearchingUseCase.Param, TaxiSearchingPageInfoResponse?> {
    data class Param(val phoneNumber: String)
    override suspend fun execute(param: Param): Resource<TaxiSearchingPageInfoResponse?> {
        return try {
            withContext(dispatcher) {
                when (val taxiSearchingPageInfo =
                    repository.getTaxiSearchingPageInfo(param.phoneNumber)) {
                    is Resource.Success -> {
                        // Unwraps the response's inner data field, which the declared result type
                        // allows to be null.
                        Resource.Success(taxiSearchingPageInfo.data.data)
                    }
                    is Resource.Failure -> {
                        Resource.Failure(taxiSearchingPageInfo.error)
                    }
                    else -> {
                        // Covers any other Resource subtype, which this single call reports as a
                        // general error.
                        Resource.Failure(TaxiError(errorType = ErrorType.General))
                    }
                }
            }
        } catch (e: Exception) {
            // Anything thrown by the repository call or the dispatcher switch becomes the same
            // general error instead of reaching the caller.
            Resource.Failure(TaxiError(errorType = ErrorType.General))
        }
    }
}
