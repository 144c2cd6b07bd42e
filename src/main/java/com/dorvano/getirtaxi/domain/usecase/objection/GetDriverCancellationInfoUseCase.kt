/*
 * Fetches the driver's cancellation info from TaxiRepository on the injected IO dispatcher and
 * maps a successful response into a CancellationInfoDetail. A repository Failure keeps its own
 * error. Any other result, or any exception thrown while fetching or mapping, becomes a general
 * TaxiError failure.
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

class GetDriverCancellationInfoUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, CancellationInfoDetail?> {

    override suspend fun execute(param: Unit): Resource<CancellationInfoDetail?> {
        return try {
            // The repository call and the mapping both run on the IO dispatcher, so callers can
            // invoke execute from the main thread.
            return withContext(dispatcher) {
                val result = taxiRepository.getDriverCancellationInfo()
                // The mapper receives the inner data of the successful response.
                if (result is Resource.Success) {
                    Resource.Success(
                        CancellationInfoDetailMapper.responseToCancellationInfoDetail(result.data.data)
                    )
                } else if (result is Resource.Failure) {
                    return@withContext Resource.Failure(result.error)
                } else {
                    // Reached only when the repository returns a Resource that is neither Success
                    // nor Failure.
                    Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // The exception's details are dropped, and callers see the same general error as the
            // unexpected-result branch.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
