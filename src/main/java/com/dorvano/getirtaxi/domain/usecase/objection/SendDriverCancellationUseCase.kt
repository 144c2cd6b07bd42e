/*
 * Submits a driver cancellation for a trip and reports the outcome as a UIDetail that carries no
 * value but an optional prompt. The parameters are copied into a DriverCancellationBody and sent
 * through the repository on the IO dispatcher. The response's result, when present, is turned into
 * a taxi prompt for the UI.
 */
package com.dorvano.getirtaxi.domain.usecase.objection

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.DriverCancellationBody
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendDriverCancellationUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<SendDriverCancellationUseCase.Param, UIDetail<Unit>> {
    /**
     * comment is optional and goes into the request body unchanged, including null.
     */
    data class Param(val tripId: String, val cancellationType: String, val comment: String?)

    override suspend fun execute(param: Param): Resource<UIDetail<Unit>> {
        return try {
            return withContext(dispatcher) {
                val inputBody = DriverCancellationBody(
                    comment = param.comment,
                    cancellationType = param.cancellationType,
                    tripId = param.tripId
                )
                val result = taxiRepository.sendDriverCancellationInfo(inputBody)
                if (result is Resource.Success) {
                    // A null result in the response gives a null prompt rather than a failure.
                    Resource.Success(UIDetail(Unit, result.data.result?.toTaxiPrompt()))
                } else if (result is Resource.Failure) {
                    Resource.Failure(result.error)
                } else {
                    Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Any exception while building or sending the request ends as a general TaxiError.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
