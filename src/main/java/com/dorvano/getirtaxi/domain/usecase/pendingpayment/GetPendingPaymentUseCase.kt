/*
 * Loads the user's pending payment from TaxiRepository on the injected IO dispatcher. It then
 * copies six fields of the response payload into a PendingPaymentInformation. Unlike the detail
 * use case, every non-success result collapses into a general TaxiError, including a repository
 * Failure, so its specific error is lost. Exceptions thrown inside the call are also caught and
 * turned into that same general failure.
 */
package com.dorvano.getirtaxi.domain.usecase.pendingpayment

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.PendingPaymentResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentInformation
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPendingPaymentUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<Unit, PendingPaymentInformation> {

    override suspend fun execute(params: Unit): Resource<PendingPaymentInformation> {
        return try {
            withContext(dispatcher) {
                when (val result = taxiRepository.getPendingPayment()) {
                    is Resource.Success -> {
                        // The payload may be null; the safe calls below then give a Success whose
                        // fields are all null rather than a Failure.
                        val pendingPaymentInformation =
                            (result.data as BaseResponse<PendingPaymentResponse>).data
                        // Fields are copied one by one, so a field added to PendingPaymentResponse
                        // is dropped until it is also added here.
                        Resource.Success(
                            PendingPaymentInformation(
                                tripId = pendingPaymentInformation?.tripId,
                                title = pendingPaymentInformation?.title,
                                description = pendingPaymentInformation?.description,
                                channel = pendingPaymentInformation?.channel,
                                type = pendingPaymentInformation?.type,
                                tripDateAmountText = pendingPaymentInformation?.tripDateAmountText,
                            )
                        )
                    }
                    else -> {
                        // result.error is discarded even when the result is a Failure.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (e: Exception) {
            // If the response data is not a BaseResponse, the cast throws a ClassCastException,
            // which lands here.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
