/*
 * Fetches cash advance payment information from the repository as a flow of GFData results. The
 * params object goes unchanged into the repository call, and the IO-qualified dispatcher is handed
 * to the base class.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class CashAdvancePaymentInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cashAdvanceRepository: CashAdvanceRepository
) : BaseRequestUseCase<CashAdvancePaymentInfoUseCase.CashAdvancePaymentInfoRequestParams, CashAdvancePaymentInfoModel>(
    dispatcher = dispatcher
) {
    /**
     * Passes the whole params object to the repository and chains requireData on the returned
     * flow. No field is checked here, so null values reach the repository as they are.
     */
    public override fun build(req: CashAdvancePaymentInfoRequestParams): Flow<GFData<CashAdvancePaymentInfoModel>> {
        return cashAdvanceRepository.getCashAdvancePaymentInfo(req).requireData()
    }

    /**
     * All three fields are nullable, so an id, period or amount can be omitted.
     */
    data class CashAdvancePaymentInfoRequestParams(
        val requestId: String?,
        val installmentPeriod: String?,
        val amount: Double?
    )
}
