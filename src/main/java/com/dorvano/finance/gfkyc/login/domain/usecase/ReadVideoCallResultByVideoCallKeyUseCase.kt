/*
 * Asks VideoAgentRepository for a video call's result and returns its flow of GFData. The customer
 * UUID is passed as a separate argument, while the call key and flow type are packed into a
 * ReadVideoCallResultByVideoCallKeyRequest.
 */
package com.dorvano.finance.gfkyc.login.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.login.data.api.model.request.ReadVideoCallResultByVideoCallKeyRequest
import com.dorvano.finance.gfkyc.login.domain.model.ReadVideoCallResultByVideoCallKeyModel
import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Takes the IO-qualified dispatcher and hands it to BaseRequestUseCase.
 */
class ReadVideoCallResultByVideoCallKeyUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val videoAgentRepository: VideoAgentRepository
) : BaseRequestUseCase<ReadVideoCallResultByVideoCallKeyUseCase.Params, ReadVideoCallResultByVideoCallKeyModel>(dispatcher) {
    /**
     * customerUuid is the only non-null field, so callers must supply it; videoCallKey and
     * flowType may be null.
     */
    data class Params(
        val videoCallKey: String?,
        val customerUuid: String,
        val flowType: String?
    )
    override fun build(req: Params): Flow<GFData<ReadVideoCallResultByVideoCallKeyModel>> {
        return videoAgentRepository.readVideoCallResult(req.customerUuid, ReadVideoCallResultByVideoCallKeyRequest(req.videoCallKey,req.flowType))
    }
}
