/*
 * Completes a cash advance by sending its request id to the cash advance repository and returning
 * its flow of GFData-wrapped results, typed as the credit card limit success page model. The IO
 * dispatcher only reaches the base use case constructor.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CashAdvanceCompleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cashAdvanceRepository: CashAdvanceRepository
) : BaseRequestUseCase<CashAdvanceCompleteUseCase.CashAdvanceCompleteRequestParams, CreditCardLimitSuccessPageModel>(dispatcher) {

    override fun build(req: CashAdvanceCompleteRequestParams): Flow<GFData<CreditCardLimitSuccessPageModel>> = cashAdvanceRepository.completeCashAdvance(req)

    /**
     * Holds a single nullable requestId; a null value is forwarded without checks.
     */
    data class CashAdvanceCompleteRequestParams(
        val requestId: String?,
    )
}
