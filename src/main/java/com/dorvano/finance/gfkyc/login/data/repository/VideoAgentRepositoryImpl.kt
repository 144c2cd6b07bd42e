/*
 * Wraps the video agent data source so each remote response flow comes back as a domain-model flow
 * built by a matching mapper. Two calls also update SessionManager: reading a call result stores
 * any new token, and connecting to the call center refreshes the session from a returned session
 * id. These updates run inside map, so they happen only when a caller collects the flow, once per
 * emission, before mapping.
 */
package com.dorvano.finance.gfkyc.login.data.repository

import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.nullIfEmpty
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gfkyc.login.data.api.model.request.ConnectCallCenterRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.GetPaymentParametersRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.ReadVideoCallResultByVideoCallKeyRequest
import com.dorvano.finance.gfkyc.login.data.datasource.VideoAgentDataSource
import com.dorvano.finance.gfkyc.login.domain.mapper.ConnectCallCenterMapper
import com.dorvano.finance.gfkyc.login.domain.mapper.GetPaymentParametersMapper
import com.dorvano.finance.gfkyc.login.domain.mapper.GetQueueMapper
import com.dorvano.finance.gfkyc.login.domain.mapper.ReadVideoCallResultByVideoCallKeyMapper
import com.dorvano.finance.gfkyc.login.domain.model.ReadVideoCallResultByVideoCallKeyModel
import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One instance is shared within each activity-retained component, so every injectee there works
 * against the same SessionManager.
 */
@ActivityRetainedScoped
class VideoAgentRepositoryImpl @Inject constructor(
    private val videoAgentDataSource: VideoAgentDataSource,
    private val sessionManager: SessionManager,
) : VideoAgentRepository {

    override fun readVideoCallResult(
        customerUuid: String,
        request: ReadVideoCallResultByVideoCallKeyRequest
    ): Flow<GFData<ReadVideoCallResultByVideoCallKeyModel>> = videoAgentDataSource.readVideoCallResultByVideoCallKey(
        sessionManager.token,
        customerUuid,
        request
    ).map {
        // sessionManager.token was read when this method was called, not at collection; a null
        // token here keeps the stored one.
        it.data.getirToken?.let { token -> sessionManager.token = token }
        it.mapRemoteData(ReadVideoCallResultByVideoCallKeyMapper)
    }

    /**
     * No session token is sent for the queue request.
     */
    override fun getQueue(request: GetQueueRequest): Flow<GFData<GetQueueModel>> = videoAgentDataSource.getQueue(request).map {
        it.mapRemoteData(GetQueueMapper)
    }

    /**
     * appVersion is not part of the request; it reaches only the mapper, together with flowType.
     */
    override fun getAgentAttachData(
        identityNumber: String?,
        token: String?,
        flowType: ConfirmationFlowType,
        transactionId: String?,
        nfcSupported: Boolean,
        disabilityConfirmation: Boolean,
        appVersion: String?,
    ): Flow<GFData<AgentAttachData>> = videoAgentDataSource.connectCallCenter(
        ConnectCallCenterRequest(
            identityNumber,
            token,
            flowType,
            transactionId,
            nfcSupported,
            disabilityConfirmation
        )
    ).map {
        // A null id, or one nullIfEmpty turns to null, leaves the session as it is; otherwise it
        // is refreshed before the result is mapped.
        it.data.tokenSessionId?.nullIfEmpty()?.let { tokenSession -> sessionManager.refreshToken(tokenSession) }
        it.mapRemoteData(ConnectCallCenterMapper(flowType, appVersion))
    }

    /**
     * url is not sent to the server; only the mapper uses it, while token goes into the request.
     */
    override fun getVirtualPos(url: String, token: String?): Flow<GFData<VirtualPosModel>> =
        videoAgentDataSource.getPaymentParameters(GetPaymentParametersRequest(token)).map {
            it.mapRemoteData(GetPaymentParametersMapper(url))
        }
}
