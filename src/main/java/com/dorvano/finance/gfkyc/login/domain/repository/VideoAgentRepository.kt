/*
 * Contract for the video agent steps: getting a queue, loading the data to attach to an agent
 * call, loading virtual POS data from a given URL and reading a video call result. Every method
 * returns a Flow of GFData, and the models come from several modules.
 */
package com.dorvano.finance.gfkyc.login.domain.repository

import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gfkyc.login.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.ReadVideoCallResultByVideoCallKeyRequest
import com.dorvano.finance.gfkyc.login.domain.model.ReadVideoCallResultByVideoCallKeyModel
import kotlinx.coroutines.flow.Flow

interface VideoAgentRepository {

    fun getQueue(
        getQueueRequest: GetQueueRequest
    ): Flow<GFData<GetQueueModel>>

    /**
     * Mixes nullable strings with a non-null flow type and two required flags; the trailing comma
     * lets more parameters be appended.
     */
    fun getAgentAttachData(
        identityNumber: String?,
        token: String?,
        flowType: ConfirmationFlowType,
        transactionId: String?,
        nfcSupported: Boolean,
        disabilityConfirmation: Boolean,
        appVersion: String?,
    ): Flow<GFData<AgentAttachData>>

    /**
     * Takes the full URL from the caller instead of a fixed endpoint, plus a nullable token.
     */
    fun getVirtualPos(
        url: String,
        token: String?,
    ): Flow<GFData<VirtualPosModel>>

    /**
     * The customer UUID is a required separate argument next to the request object.
     */
    fun readVideoCallResult(
        customerUuid: String,
        readVideoCallResultByVideoCallKeyRequest: ReadVideoCallResultByVideoCallKeyRequest
    ): Flow<GFData<ReadVideoCallResultByVideoCallKeyModel>>
}
