/*
 * Asks the repository to change the payment method and reduces the outcome to Unit, so callers
 * learn only whether it worked. The call runs on the injected dispatcher. On failure the
 * response's own error is kept, while any other state and any thrown exception become a general
 * failure.
 */
package com.dorvano.getirtaxi.domain.usecase.checkout

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.ChangePaymentMethodRequest
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ChangePaymentMethodUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<ChangePaymentMethodRequest, Unit> {
    override suspend fun execute(request: ChangePaymentMethodRequest): Resource<Unit> =
        try {
            withContext(dispatcher) {
                when (val response = taxiRepository.changePaymentMethod(request)) {
                    is Resource.Success -> {
                        // The repository's payload is dropped; only success matters to callers.
                        Resource.Success(Unit)
                    }
                    is Resource.Failure -> {
                       Resource.Failure(response.error)
                    }
                    else -> {
                        // Reached for Loading or any other Resource state, so execute never
                        // returns Loading.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (exception: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
}
