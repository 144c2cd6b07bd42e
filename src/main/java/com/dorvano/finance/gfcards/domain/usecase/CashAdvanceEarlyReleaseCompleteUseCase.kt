/*
 * Completes the early release of a cash advance. The build override forwards the parameters to the
 * repository's completion call and returns its flow of wrapped results as it is. The injected
 * dispatcher is handed only to the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CashAdvanceEarlyReleaseCompleteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    cashAdvanceRepository: CashAdvanceRepository,
) : BaseRequestUseCase<CashAdvanceEarlyReleaseCompleteUseCase.CashAdvanceEarlyReleaseCompleteRequestParams, CashAdvanceEarlyReleaseCompleteModel>(dispatcher) {

    private val repository = cashAdvanceRepository

    override fun build(req: CashAdvanceEarlyReleaseCompleteRequestParams): Flow<GFData<CashAdvanceEarlyReleaseCompleteModel>> {
        return repository.completeCashAdvanceEarlyRelease(req)
    }

    /**
     * Only requestId is carried, and it may be null; nothing here checks it before the repository
     * receives it.
     */
    data class CashAdvanceEarlyReleaseCompleteRequestParams(
        val requestId: String?
    )
}
