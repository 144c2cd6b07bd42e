/*
 * Fetches a trip's pending payment detail from the repository on the injected dispatcher and
 * converts it into domain information. A successful result is unwrapped from its BaseResponse and
 * passed through PaymentDetailMapper. A repository failure keeps its own error. Any other result,
 * or any exception thrown by the call or the mapping, becomes a general TaxiError failure.
 */
package com.dorvano.getirtaxi.domain.usecase.pendingpayment

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.response.PendingPaymentDetailResponse
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.payment.PaymentDetailMapper
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentDetailInformation
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetPendingPaymentDetailUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<GetPendingPaymentDetailUseCase.Param, PendingPaymentDetailInformation?> {
    data class Param(val tripId: String, val getirMoneyAmount: Int)

    override suspend fun execute(params: Param): Resource<PendingPaymentDetailInformation?> {
        return try {
            withContext(dispatcher) {
                when (val result =
                    taxiRepository.getPendingPaymentDetail(params.tripId, params.getirMoneyAmount)) {
                    is Resource.Success -> {
                        // The cast checks only that data is a BaseResponse, since the type
                        // argument is erased at runtime; a non-BaseResponse payload throws
                        // ClassCastException, which the catch below turns into a general failure.
                        Resource.Success(
                            PaymentDetailMapper.responseToPendingPaymentDetailInformation(
                                (result.data as BaseResponse<PendingPaymentDetailResponse>).data
                            )
                        )
                    }
                    is Resource.Failure -> {
                        Resource.Failure(result.error)
                    }
                    else -> {
                        // Any Resource state other than Success or Failure is reported as a
                        // general error.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (e: Exception) {
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
