/*
 * Asks the video agent repository for agent attach data to connect to a call center, forwarding
 * every Params field by name. The dispatcher is handed to BaseRequestUseCase, and the repository's
 * Flow is returned without any transformation.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * UseCase to handle connect call center business logic
 * @see VideoAgentRepository
 */
class ConnectCallCenterUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val videoAgentRepository: VideoAgentRepository
) : BaseRequestUseCase<ConnectCallCenterUseCase.Params, AgentAttachData>(dispatcher) {

    /**
     * Nullable identityNumber, token and transactionId go through as null; no check or default is
     * applied here.
     */
    override fun build(req: Params): Flow<GFData<AgentAttachData>> {
        // Params map one to one onto the repository arguments.
        return videoAgentRepository.getAgentAttachData(
            identityNumber = req.identityNumber,
            token = req.token,
            flowType = req.flowType,
            transactionId = req.transactionId,
            nfcSupported = req.nfcSupported,
            disabilityConfirmation = req.disabilityConfirmation,
            appVersion = req.appVersion
        )
    }

    /**
     * flowType, nfcSupported, disabilityConfirmation and appVersion are non-null, so callers must
     * always supply them, while the three identifiers may be left null.
     */
    data class Params(
        val transactionId: String?,
        val identityNumber: String?,
        val flowType: ConfirmationFlowType,
        val token: String?,
        val nfcSupported: Boolean,
        val disabilityConfirmation: Boolean,
        val appVersion: String
    )
}
