/*
 * Wraps each remote call of the video agent data source in a flow that turns every emitted remote
 * result into a domain model through mapRemoteData and a dedicated mapper. Some mappers receive
 * extra values, such as a URL, NFC support or the app version, that never reach the request. The
 * session token is the only state shared here: the video call result request reads it and may
 * replace it.
 */
package com.dorvano.finance.gfkyc.dob.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.base.agent.main.model.GetQueueModel
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gfkyc.dob.data.api.model.request.AttachedDataRequest
import com.dorvano.finance.gfkyc.dob.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.dob.data.datasource.VideoAgentDataSource
import com.dorvano.finance.gfkyc.dob.domain.mapper.AttachedDataMapper
import com.dorvano.finance.gfkyc.dob.domain.mapper.ChangeApplicationProcessMapper
import com.dorvano.finance.gfkyc.dob.domain.mapper.GetPaymentParametersMapper
import com.dorvano.finance.gfkyc.dob.domain.mapper.GetQueueMapper
import com.dorvano.finance.gfkyc.dob.domain.mapper.VideoCallResultMapper
import com.dorvano.finance.gfkyc.dob.domain.model.ChangeApplicationProcessModel
import com.dorvano.finance.gfkyc.dob.domain.model.VideoCallResultModel
import com.dorvano.finance.gfkyc.dob.domain.repository.VideoAgentRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
@ActivityRetainedScoped
class VideoAgentRepositoryImpl @Inject constructor(
    private val dataSource: VideoAgentDataSource,
    private val sessionManager: SessionManager
) : VideoAgentRepository {

    /**
     * The url is not sent to the data source; it only goes to the mapper, which combines it with
     * the fetched payment parameters.
     */
    override fun getVirtualPos(url: String): Flow<GFData<VirtualPosModel>> =
        dataSource.getPaymentParameters().map { data ->
            data.mapRemoteData(GetPaymentParametersMapper(url))
        }

    override fun changeApplicationProcess(): Flow<GFData<ChangeApplicationProcessModel>> =
        dataSource.changeApplicationProcessPhase().map {
            it.mapRemoteData(ChangeApplicationProcessMapper)
        }

    /**
     * Only disabilityConfirmation shapes the request; hasNfc and appVersion reach the mapper
     * alone, so they change the resulting AgentAttachData, not what is fetched.
     */
    override fun getAttachData(disabilityConfirmation: Boolean, hasNfc: Boolean, appVersion: String): Flow<GFData<AgentAttachData>> =
        dataSource.getAttachedData(AttachedDataRequest(disabilityConfirmation)).map {
            it.mapRemoteData(AttachedDataMapper(hasNfc, appVersion))
        }

    /**
     * The token is read once, when this flow is built, so a token stored later does not change
     * this request; a replacement token affects only calls made afterwards.
     */
    override fun getVideoCallResult(): Flow<GFData<VideoCallResultModel>> =
        dataSource.videoCallResult(sessionManager.token).map {
            // Store the token returned by the call result in the session, if present
            it.data.getirToken?.let { sessionManager.token = it }
            it.mapRemoteData(VideoCallResultMapper)
        }

    /**
     * The caller's request is forwarded unchanged; only the emitted results are mapped.
     */
    override fun getQueue(request: GetQueueRequest): Flow<GFData<GetQueueModel>> =
        dataSource.getQueue(request).map {
            it.mapRemoteData(GetQueueMapper)
        }
}
