/*
 * Sends a rating request through TaxiRepository on the injected IO dispatcher and reduces the
 * outcome to success or failure with no payload. Repository failures keep their own error, while
 * any other Resource state or Exception becomes a general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.rate

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.SendRateDetailsRequest
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendRateDetailsUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<SendRateDetailsRequest, Unit> {

    override suspend fun execute(param: SendRateDetailsRequest): Resource<Unit> = try {
        withContext(dispatcher) {
            return@withContext when (val response = taxiRepository.sendRateDetails(param)) {
                is Resource.Success -> {
                    // Whatever the success carries is dropped, so callers only learn that the send
                    // succeeded.
                    Resource.Success(Unit)
                }

                is Resource.Failure -> {
                    Resource.Failure(response.error)
                }

                else -> {
                    Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        }
    } catch (e: Exception) {
        // Exceptions from the repository call are returned as a failure rather than thrown to the
        // caller.
        Resource.Failure(TaxiError(ErrorType.General))
    }
}
