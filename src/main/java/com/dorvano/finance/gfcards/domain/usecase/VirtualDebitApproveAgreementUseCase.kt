/*
 * Wraps the repository call that approves a virtual debit card agreement. build forwards the
 * parameters object as is and returns the repository's flow of GFData carrying an
 * AcceptAgreementModel. The IO-qualified dispatcher goes only to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.domain.repository.VirtualDebitCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualDebitApproveAgreementUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: VirtualDebitCardApplicationRepository
) : BaseRequestUseCase<VirtualDebitApproveAgreementUseCase.VirtualDebitApproveAgreementRequestParams, AcceptAgreementModel>(
    dispatcher
) {

    override fun build(req: VirtualDebitApproveAgreementRequestParams): Flow<GFData<AcceptAgreementModel>> {
        return repository.approveVirtualDebitAgreement(req)
    }

    /**
     * requestId is nullable but has no default, so callers must pass it explicitly, even when it
     * is null. Nothing here checks it before the repository receives it.
     */
    data class VirtualDebitApproveAgreementRequestParams(
        val requestId: String?
    )
}
