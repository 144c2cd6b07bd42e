/*
 * Fetches an estimated price from the repository on the injected dispatcher and returns a single
 * Resource. A success has its payload unwrapped one level, a failure keeps its error, and any
 * other result or thrown exception becomes a general TaxiError failure.
 */
package com.dorvano.getirtaxi.domain.usecase.estimatedprice

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.estimatedprice.EstimatedPriceResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * use case to retrieve estimated price
 */
@StabilityInferred(parameters = 0)
class GetEstimatedPriceUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<GetEstimatedPriceUseCase.Param, EstimatedPriceResponse?> {

    override suspend fun execute(params: Param): Resource<EstimatedPriceResponse?> {
        return try {
            // The repository call runs on the injected dispatcher instead of the caller's context.
            withContext(dispatcher) {
                when (val result =
                    repository.getEstimatedPrice(params.riderLat, params.riderLon, params.distance)) {
                    is Resource.Success -> {
                        // Takes the inner data field of the response body, which may be null given
                        // the nullable result type.
                        Resource.Success(result.data.data)
                    }
                    is Resource.Failure -> {
                        Resource.Failure(result.error)
                    }
                    else -> {
                        // Any other Resource state counts as a general error.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (exception: Exception) {
            // Exceptions are turned into a Failure here rather than reaching the caller.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    /**
     * All three fields are nullable and go to the repository unchanged.
     */
    data class Param (val riderLat: Double?, val riderLon: Double?, val distance: Int?)
}
