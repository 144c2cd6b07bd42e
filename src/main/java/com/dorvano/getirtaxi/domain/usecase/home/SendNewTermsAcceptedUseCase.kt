/*
 * Sends the user's accept or decline choice for new terms to the repository on the injected
 * dispatcher and turns the outcome into a Resource holding a UIDetail with no payload. A success
 * becomes UIDetail(Unit, null), so no prompt is shown. A failure keeps the repository's error.
 */
package com.dorvano.getirtaxi.domain.usecase.home

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.data.model.request.SendNewTermsAcceptedRequest
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendNewTermsAcceptedUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : SingleUseCase<SendNewTermsAcceptedUseCase.Param, UIDetail<Unit>> {

    override suspend fun execute(param: Param): Resource<UIDetail<Unit>> {
        return try {
            withContext(dispatcher) {
                val resource = repository.sendNewTermsAccepted(SendNewTermsAcceptedRequest(param.isAccepted))
                // A result that is neither Success nor Failure becomes a general error rather than
                // being passed on.
                return@withContext if (resource is Resource.Success) {
                    Resource.Success(UIDetail(Unit, null))
                } else if (resource is Resource.Failure) {
                    Resource.Failure(resource.error)
                } else {
                    Resource.Failure(TaxiError(ErrorType.General))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the repository call end up here and become a failure instead of
            // reaching the caller.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }

    data class Param(val isAccepted: Boolean)
}
