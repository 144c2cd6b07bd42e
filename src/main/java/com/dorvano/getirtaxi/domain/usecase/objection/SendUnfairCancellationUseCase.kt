/*
 * Sends an objection to a trip cancellation the user considers unfair and turns the repository
 * reply into a UI result that carries no payload. execute builds an
 * UnfairCancellationObjectionBody from the Param getters and calls the repository on the injected
 * IO dispatcher. It then maps the returned Resource: a success keeps only the converted result
 * prompt, a failure passes its error through, and any other state or thrown exception becomes a
 * general TaxiError.
 */
package com.dorvano.getirtaxi.domain.usecase.objection

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.common.TaxiError
import com.dorvano.getirtaxi.common.extensions.toTaxiPrompt
import com.dorvano.getirtaxi.data.model.request.UnfairCancellationObjectionBody
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.model.UIDetail
import com.dorvano.getirtaxi.domain.repository.TaxiRepository
import com.dorvano.getirtaxi.domain.usecase.base.SingleUseCase
import com.dorvano.commonlibrary.network.ErrorType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendUnfairCancellationUseCase @Inject constructor(
    private val repository: TaxiRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SingleUseCase<SendUnfairCancellationUseCase.Param, UIDetail<Unit>> {

    /**
     * The fields are private, so callers read them only through the getters below; comment may be
     * null and is passed on as null.
     */
    data class Param(
        private val tripId: String,
        private val objectionOption: String,
        private val comment: String?,
    ) {

        fun getTripIdText(): String = tripId

        fun getObjectionOptionText(): String = objectionOption

        fun getCommentText(): String? = comment
    }

    override suspend fun execute(param: Param): Resource<UIDetail<Unit>> {
        return try {
            withContext(dispatcher) {
                // The request and the mapping both run inside withContext, so the work leaves the
                // caller's dispatcher and the value of the when becomes the returned Resource.
                val response = repository.sendUnfairCancellationObjection(
                    UnfairCancellationObjectionBody(
                        comment = param.getCommentText(),
                        objectionOption = param.getObjectionOptionText(),
                        tripId = param.getTripIdText(),
                    )
                )
                when (response) {
                    is Resource.Success -> {
                        // Unit stands in for data; the prompt is null when the response has no
                        // result.
                        Resource.Success(
                            UIDetail<Unit>(
                                Unit,
                                response.data.result?.toTaxiPrompt()
                            )
                        )
                    }

                    is Resource.Failure -> {
                        Resource.Failure(response.error)
                    }

                    else -> {
                        // Any Resource state other than Success or Failure is reported as a
                        // general failure.
                        Resource.Failure(TaxiError(ErrorType.General))
                    }
                }
            }
        } catch (exception: Exception) {
            // Exceptions from building the body, the repository call or the mapping all produce
            // the same general error as the other-state branch, so callers cannot tell these cases
            // apart.
            Resource.Failure(TaxiError(ErrorType.General))
        }
    }
}
