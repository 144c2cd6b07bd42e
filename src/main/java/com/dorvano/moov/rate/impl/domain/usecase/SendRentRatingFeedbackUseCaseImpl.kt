/*
 * Sends a rent rating through the repository and emits one success model. The flow is cold, so
 * nothing is sent until it is collected, and it runs on the injected IO dispatcher.
 */
package com.dorvano.moov.rate.impl.domain.usecase

import com.dorvano.moov.core.api.IODispatcher
import com.dorvano.moov.rate.impl.data.model.request.MoovRate
import com.dorvano.moov.rate.impl.data.model.request.SendRentRateFeedbackBody
import com.dorvano.moov.rate.impl.domain.model.MoovSendRentRatingFeedbackUIModel
import com.dorvano.moov.rate.impl.domain.repository.RateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SendRentRatingFeedbackUseCaseImpl(
    private val repository: RateRepository,
    @IODispatcher private val dispatcher: CoroutineDispatcher,
) : SendRentRatingFeedbackUseCase {

    override operator fun invoke(
        rentId: String?,
        score: Int,
        feedback: String?,
        tags: List<String>?,
    ): Flow<MoovSendRentRatingFeedbackUIModel> = flow {
        // Score and feedback are wrapped together, while rentId and tags pass through even when
        // null.
        val body = SendRentRateFeedbackBody(MoovRate(score, feedback), rentId, tags)
        val response = repository.sendRentRatingFeedback(body)

        // A null response, missing data or missing success flag all count as failure (false)
        // instead of throwing.
        val successFlag = response?.data?.success ?: false

        emit(MoovSendRentRatingFeedbackUIModel(successFlag))
    }.flowOn(dispatcher)
}
