/*
 * Fetches a cash advance's detail by passing the request parameters unchanged to
 * CashAdvanceRepository.getCashAdvanceDetail and returning that Flow after requireData is applied.
 * The dispatcher injected under the IO qualifier is handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceDetailModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class CashAdvanceDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    cashAdvanceRepository: CashAdvanceRepository,
) : BaseRequestUseCase<CashAdvanceDetailUseCase.CashAdvanceDetailRequestParams, CashAdvanceDetailModel>(dispatcher) {

    private val repository = cashAdvanceRepository

    override fun build(req: CashAdvanceDetailRequestParams): Flow<GFData<CashAdvanceDetailModel>> {
        return repository.getCashAdvanceDetail(req).requireData()
    }

    /**
     * Both ids are nullable and are not checked in this class, so a null requestId or
     * cashAdvanceId reaches the repository as given.
     */
    data class CashAdvanceDetailRequestParams(
        val requestId: String?,
        val cashAdvanceId: String?
    )
}
