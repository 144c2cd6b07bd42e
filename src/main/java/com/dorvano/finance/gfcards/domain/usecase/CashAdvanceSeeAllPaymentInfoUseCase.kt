/*
 * Fetches the full payment information for a cash advance request from the repository as a flow of
 * GFData results, using the IO-qualified dispatcher given to the base class.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceSeeAllPaymentInfoModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class CashAdvanceSeeAllPaymentInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cashAdvanceRepository: CashAdvanceRepository
) : BaseRequestUseCase<CashAdvanceSeeAllPaymentInfoUseCase.CashAdvanceSeeAllPaymentInfoRequestParams, CashAdvanceSeeAllPaymentInfoModel>(
    dispatcher = dispatcher
) {
    public override fun build(req: CashAdvanceSeeAllPaymentInfoRequestParams): Flow<GFData<CashAdvanceSeeAllPaymentInfoModel>> {
        // The params go to the repository unchanged, and requireData is chained on the returned
        // flow.
        return cashAdvanceRepository.getCashAdvanceSeeAllPaymentInfo(req).requireData()
    }

    /**
     * Carries only the nullable request id, with no installment period or amount as in the single
     * payment params.
     */
    data class CashAdvanceSeeAllPaymentInfoRequestParams(
        val requestId: String?
    )

}
