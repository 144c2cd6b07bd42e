/*
 * Sends the isAccepted flag to TaxiRepository.sendFeedToPetAccepted on the IO dispatcher. It then
 * converts the repository's Resource into a Resource of UIDetail that carries no data.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.SendFeedToPetAcceptedRequest
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendFeedToPetAcceptedUseCase @Inject constructor(
    private val taxiRepository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<SendFeedToPetAcceptedUseCase.Param, UIDetail<Unit>> {
    data class Param(
        val isAccepted: Boolean,
    )

    override suspend fun execute(param: Param): Resource<UIDetail<Unit>> = try {
        withContext(dispatcher) {
            val request = SendFeedToPetAcceptedRequest(param.isAccepted)
            val result = taxiRepository.sendFeedToPetAccepted(request)
            // A repository Success becomes UIDetail(Unit, null), and a Failure keeps its own
            // error. Any other Resource state falls back to a General TaxiError.
            when (result) {
                is Resource.Success -> Resource.Success(UIDetail(Unit, null))
                is Resource.Failure -> Resource.Failure(result.error)
                else -> Resource.Failure(TaxiError(ErrorType.General))
            }
        }
    } catch (exception: Exception) {
        // Exceptions from building the request or calling the repository are reported with the
        // same General error as the else branch, so execute does not throw.
        Resource.Failure(error = TaxiError(ErrorType.General))
    }
}
