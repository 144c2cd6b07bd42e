/*
 * Asks the repository for a pre-approval result by wrapping an optional action type in a request
 * object and returning the repository's flow of wrapped models unchanged.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.preapproval

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkmh.data.api.model.application.preapproval.KmhPreApprovalRequest
import com.dorvano.finance.gfkmh.domain.model.application.preapproval.KmhPreApprovalModel
import com.dorvano.finance.gfkmh.domain.repository.application.preapproval.KmhPreApprovalRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The IO-qualified dispatcher is only handed to BaseRequestUseCase, and the repository is the sole
 * collaborator.
 */
class KmhPreApprovalUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: KmhPreApprovalRepository
) : BaseRequestUseCase<KmhPreApprovalUseCase.Params, KmhPreApprovalModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<KmhPreApprovalModel>> {
        return repository.requestPreApproval(KmhPreApprovalRequest(req.actionType))
    }

    /**
     * actionType defaults to null and is forwarded as is, with no check here.
     */
    data class Params(val actionType: String? = null)
}
