/*
 * Asks the limit repository to approve a credit card limit request and returns its Flow of GFData
 * directly. The IO dispatcher reaches this class only to be passed to BaseRequestUseCase, and
 * build does nothing beyond the one repository call.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardLimitRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardLimitApproveUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val creditCardLimitRepository: CreditCardLimitRepository
) : BaseRequestUseCase<CreditCardLimitApproveUseCase.CreditCardLimitApproveRequestParams,
        CreditCardLimitChangeModel>(dispatcher = dispatcher) {
    override fun build(req: CreditCardLimitApproveRequestParams): Flow<GFData<CreditCardLimitChangeModel>> {
        return creditCardLimitRepository.approveCreditCardLimit(request = req)
    }

    /**
     * requestId may be null and is not validated before it reaches approveCreditCardLimit.
     */
    data class CreditCardLimitApproveRequestParams(
        val requestId: String?
    )
}
