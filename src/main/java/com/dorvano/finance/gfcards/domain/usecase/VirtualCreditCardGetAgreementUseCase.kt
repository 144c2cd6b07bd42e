/*
 * Requests the agreement for a virtual credit card application and exposes the result as a flow of
 * GFData-wrapped agreement models. The IO-qualified dispatcher goes to the base request use case,
 * and build hands the params object straight to the application repository without mapping or
 * checks.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditGetAgreementModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualCreditCardGetAgreementUseCase @Inject constructor(
    @IO
    dispatcher: CoroutineDispatcher,
    private val applicationRepository: VirtualCreditCardApplicationRepository
) : BaseRequestUseCase<VirtualCreditCardGetAgreementUseCase.VirtualCreditCardGetAgreementRequestParams, VirtualCreditGetAgreementModel>(
    dispatcher
) {
    override fun build(req: VirtualCreditCardGetAgreementRequestParams): Flow<GFData<VirtualCreditGetAgreementModel>> =
        applicationRepository.getVirtualCreditAgreement(req)

    /**
     * applicationNo may be null; nothing here checks it before it reaches the repository inside
     * req.
     */
    data class VirtualCreditCardGetAgreementRequestParams(
        val applicationNo: String?
    )
}
