/*
 * Fetches installment information for a cash advance amount by passing the request parameters
 * unchanged to CashAdvanceRepository.getCashAdvanceInstallmentInfo and returning that Flow after
 * requireData is applied. The dispatcher injected under the IO qualifier is handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInstallmentInfoModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class CashAdvanceInstallmentInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    cashAdvanceRepository: CashAdvanceRepository,
) : BaseRequestUseCase<CashAdvanceInstallmentInfoUseCase.CashAdvanceInstallmentInfoRequestParams, CashAdvanceInstallmentInfoModel>(dispatcher) {

    private val repository = cashAdvanceRepository

    override fun build(req: CashAdvanceInstallmentInfoRequestParams): Flow<GFData<CashAdvanceInstallmentInfoModel>> {
        return repository.getCashAdvanceInstallmentInfo(req).requireData()
    }

    /**
     * Neither field is validated in this class. A null requestId, or an amount that is null, zero
     * or negative, is passed to the repository as given.
     */
    data class CashAdvanceInstallmentInfoRequestParams(
        val requestId: String?,
        val amount: Double?
    )
}
