/*
 * Completes a virtual credit card application through the application repository, returning a flow
 * of GFData-wrapped results. The result type is CardLimitChangeModel, the same model the limit
 * change use case returns. build forwards the params unchanged, and the IO-qualified dispatcher
 * goes to the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.repository.VirtualCreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VirtualCreditCompleteApplicationUseCase @Inject constructor(
    @IO
    dispatcher: CoroutineDispatcher,
    private val applicationRepository: VirtualCreditCardApplicationRepository
) : BaseRequestUseCase<VirtualCreditCompleteApplicationUseCase.VirtualCreditCompleteApplicationRequestParams, CardLimitChangeModel>(
    dispatcher
) {
    override fun build(req: VirtualCreditCompleteApplicationRequestParams): Flow<GFData<CardLimitChangeModel>> =
        applicationRepository.completeVirtualCreditApplication(req)

    /**
     * applicationNo may be null and is passed on to the repository without a check.
     */
    data class VirtualCreditCompleteApplicationRequestParams(
        val applicationNo: String?
    )
}
