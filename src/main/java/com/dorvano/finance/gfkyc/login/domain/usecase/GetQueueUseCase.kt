/*
 * Fetches the video agent queue for an interaction by wrapping interactionId and token in a
 * GetQueueRequest and returning the repository's Flow unchanged.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.login.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to get queue business logic
 * @see VideoAgentRepository
 */
class GetQueueUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val videoAgentRepository: VideoAgentRepository
) : BaseRequestUseCase<GetQueueUseCase.Params, GetQueueModel>(dispatcher) {

    /**
     * Each call builds a new request and gets a new Flow; the constructor's dispatcher is handed
     * only to BaseRequestUseCase.
     */
    override fun build(req: Params): Flow<GFData<GetQueueModel>> {
        return videoAgentRepository.getQueue(
            getQueueRequest = GetQueueRequest(
                interactionId = req.interactionId,
                token = req.token
            )
        )
    }

    /**
     * Both fields are nullable and no check is made here, so a null interactionId or token reaches
     * the request as null.
     */
    data class Params(
        val interactionId: String?,
        val token: String?
    )
}
