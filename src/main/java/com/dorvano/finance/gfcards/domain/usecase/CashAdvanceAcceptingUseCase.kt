/*
 * Submits acceptance of a cash advance: build passes a request holding the request id, type,
 * selected account, amount and installment period to the cash advance repository and returns its
 * flow of GFData-wrapped results. The IO dispatcher is forwarded to the base use case constructor.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceAcceptingModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CashAdvanceAcceptingUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cashAdvanceRepository: CashAdvanceRepository
) : BaseRequestUseCase<CashAdvanceAcceptingUseCase.CashAdvanceAcceptingRequestParams, CashAdvanceAcceptingModel>(dispatcher) {

    override fun build(req: CashAdvanceAcceptingRequestParams): Flow<GFData<CashAdvanceAcceptingModel>> = cashAdvanceRepository.acceptCashAdvance(req)

    /**
     * amount is a nullable Double and is not validated here, so a zero, negative or null value
     * reaches the repository unchanged.
     */
    data class CashAdvanceAcceptingRequestParams(
        val requestId: String?,
        val type: String?,
        val selectedAccountNumber: String?,
        val amount: Double?,
        val installmentPeriod: String?,
    )
}
