/*
 * Wraps VideoAgentRepository.getAttachData in a BaseRequestUseCase built on the injected
 * IO-qualified dispatcher. Callers pack the disability confirmation flag, the NFC availability
 * flag and the app version into Params. build unpacks them in the order the repository declares
 * and returns its Flow without mapping or error handling.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbank.model.videoagent.AgentAttachData
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.domain.repository.VideoAgentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class AttachedDataUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: VideoAgentRepository
) : BaseRequestUseCase<AttachedDataUseCase.Params, AgentAttachData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<AgentAttachData>> {
        return repository
            .getAttachData(
                req.disabilityConfirmation,
                req.hasNfc,
                req.appVersion
            )
    }

    data class Params(
        val disabilityConfirmation: Boolean,
        val hasNfc: Boolean,
        val appVersion: String
    )
}
