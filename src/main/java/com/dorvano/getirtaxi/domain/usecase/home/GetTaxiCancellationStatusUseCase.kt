/*
 * Fetches a trip's cancellation status from the repository on the IO dispatcher and maps it to a
 * Resource holding an optional TaxiCancellationInfo. A repository failure, any other result type,
 * and a thrown exception all become the same general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.home.TaxiCancellationInfo
import com.dorvano.getirtaxi.domain.model.home.toTaxiCancellationInfo
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetTaxiCancellationStatusUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetTaxiCancellationStatusUseCase.Param, TaxiCancellationInfo?> {
    /**
     * The try encloses withContext, so exceptions raised on the dispatcher are caught here too.
     */
    override suspend fun execute(param: Param): Resource<TaxiCancellationInfo?> = try {
        withContext(dispatcher) {
            when (val response = repository.getCancellationStatus(param.tripId)) {
                is Resource.Success -> {
                    // An absent inner payload yields Success(null), not a failure.
                    Resource.Success(response.data.data?.toTaxiCancellationInfo())
                }
                is Resource.Failure -> {
                    // Details of the repository's error are discarded.
                    Resource.Failure(TaxiError(ErrorType.General))
                }
                else -> Resource.Failure(TaxiError(ErrorType.General))
            }
        }
    } catch (e: Exception) {
        Resource.Failure(TaxiError(ErrorType.General))
    }

    data class Param(val tripId: String)
}
