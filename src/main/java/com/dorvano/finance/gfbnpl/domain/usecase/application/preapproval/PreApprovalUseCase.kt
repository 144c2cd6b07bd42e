/*
 * Wraps the repository's pre-approval call as a request use case. Params with optional flow and
 * action types becomes a PreApprovalRequest, and the result comes back as a Flow of GFData-wrapped
 * BNPLBriefAndCommunicationModel, while the dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.preapproval

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.PreApprovalRequest
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import com.dorvano.finance.gfbnpl.domain.repository.application.preapproval.PreApprovalRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class PreApprovalUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher, private val repository: PreApprovalRepository
) : BaseRequestUseCase<PreApprovalUseCase.Params, BNPLBriefAndCommunicationModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<BNPLBriefAndCommunicationModel>> {
        // Here flowType comes before actionType, the reverse of LimitCheckUseCase, so keep this
        // positional order in step with PreApprovalRequest's constructor.
        return repository.fetchPreApproval(
            PreApprovalRequest(
                req.flowType,
                req.actionType
            )
        )
    }

    /**
     * Both default to null, so Params() sends a request with neither value set.
     */
    data class Params(
        val flowType: String? = null,
        val actionType: String? = null,
    )
}
