/*
 * Declares the video-agent operations that the use cases in this package call: virtual POS lookup
 * by URL, changing the application process, building attach data, reading the video call result,
 * and querying the queue, each returned as a Flow of GFData.
 */
package com.dorvano.finance.gfkyc.dob.domain.repository

import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gfkyc.dob.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.dob.domain.model.ChangeApplicationProcessModel
import com.dorvano.finance.gfkyc.dob.domain.model.VideoCallResultModel
import kotlinx.coroutines.flow.Flow

interface VideoAgentRepository {
    fun getVirtualPos(url: String): Flow<GFData<VirtualPosModel>>

    fun changeApplicationProcess(): Flow<GFData<ChangeApplicationProcessModel>>

    /**
     * The three arguments arrive positionally from AttachedDataUseCase.Params, so reordering them
     * here means updating that caller in step.
     */
    fun getAttachData(
        disabilityConfirmation:Boolean,
        hasNfc: Boolean,
        appVersion: String,
    ): Flow<GFData<AgentAttachData>>

    fun getVideoCallResult(): Flow<GFData<VideoCallResultModel>>

    fun getQueue(request: GetQueueRequest): Flow<GFData<GetQueueModel>>
}
