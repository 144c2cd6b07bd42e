/*
 * Fetches objection info for a cancellation from TaxiRepository, keyed by who cancelled, on the
 * injected IO dispatcher. A successful response is mapped into a CancellationInfoDetail, and a
 * Failure keeps the repository's error. Unexpected result types and thrown exceptions become a
 * general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.objection

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.objection.CancellationInfoDetail
import com.dorvano.getirtaxi.domain.model.objection.CancellationInfoDetailMapper
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetUnfairCancellationInfoUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetUnfairCancellationInfoUseCase.Param, CancellationInfoDetail?> {

    /**
     * cancelledBy is passed to the repository unchanged; this class does not check its value.
     */
    data class Param(val cancelledBy: String)

    override suspend fun execute(param: Param): Resource<CancellationInfoDetail?> {
        return try {
            return withContext(dispatcher) {
                val result = taxiRepository.getCancellationObjectionInfo(param.cancelledBy)
                if (result is Resource.Success) {
                    // Uses the same mapper as the driver cancellation use case, so both screens
                    // get the same detail shape.
                    Resource.Success(
                        CancellationInfoDetailMapper.responseToCancellationInfoDetail(result.data.data)
                    )
                } else if(result is Resource.Failure) {
                    Resource.Failure(result.error)
                } else {
                    // Covers any Resource state other than Success or Failure.
                    Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the repository or the mapper are caught here and returned as a
            // failure instead of being thrown to the caller.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
