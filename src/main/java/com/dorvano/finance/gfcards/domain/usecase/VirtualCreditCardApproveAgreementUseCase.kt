/*
 * Approves the agreement of a virtual credit card application: build passes the request params to
 * VirtualCreditCardApplicationRepository.approveVirtualCreditAgreement and returns its Flow of
 * GFData<VirtualCreditApproveAgreementModel> without mapping. The IO-qualified dispatcher is only
 * forwarded to BaseRequestUseCase, and the repository type is the same one
 * VirtualCreditApplicationInitializeUseCase calls.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualCreditCardApproveAgreementUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val virtualCreditCardApplicationRepository: VirtualCreditCardApplicationRepository,
) : BaseRequestUseCase<VirtualCreditCardApproveAgreementUseCase.VirtualCreditCardApproveAgreementRequestParams, VirtualCreditApproveAgreementModel>(dispatcher) {
    /**
     * applicationNo and agreementId are both nullable and not checked here, so any mix of null
     * values reaches the repository as given.
     */
    data class VirtualCreditCardApproveAgreementRequestParams(
        val applicationNo: String?,
        val agreementId: String?
    )

    override fun build(req: VirtualCreditCardApproveAgreementRequestParams): Flow<GFData<VirtualCreditApproveAgreementModel>> =
        virtualCreditCardApplicationRepository.approveVirtualCreditAgreement(req)
}
