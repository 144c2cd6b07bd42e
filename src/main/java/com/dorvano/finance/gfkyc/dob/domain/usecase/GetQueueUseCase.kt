/*
 * Queries the video-agent queue. Callers supply Params, and build copies them into a data-layer
 * GetQueueRequest, hands that to VideoAgentRepository.getQueue and returns its Flow of
 * GFData<GetQueueModel>. The injected IO-qualified dispatcher goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.dob.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.dob.domain.repository.VideoAgentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetQueueUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val videoAgentRepository: VideoAgentRepository
) : BaseRequestUseCase<GetQueueUseCase.Params, GetQueueModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<GetQueueModel>> {
        return videoAgentRepository.getQueue(
            GetQueueRequest(
                req.interactionId,
                req.passContinuousControl
            )
        )
    }

    /**
     * interactionId may be null, and the null is passed into GetQueueRequest unchanged; both
     * fields are copied positionally, with interactionId first.
     */
    data class Params(
        val interactionId: String?,
        val passContinuousControl: Boolean
    )
}
