/*
 * Accepts the early release of a cash advance into a chosen account. The build override passes the
 * request parameters to the repository's accept call and returns its flow of wrapped results
 * without changing it. The injected dispatcher goes only to the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CashAdvanceEarlyReleaseAcceptingUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    cashAdvanceRepository: CashAdvanceRepository,
) : BaseRequestUseCase<CashAdvanceEarlyReleaseAcceptingUseCase.CashAdvanceEarlyReleaseAcceptingRequestParams, CashAdvanceEarlyReleaseAcceptingModel>(dispatcher) {

    private val repository = cashAdvanceRepository

    override fun build(req: CashAdvanceEarlyReleaseAcceptingRequestParams): Flow<GFData<CashAdvanceEarlyReleaseAcceptingModel>> {
        return repository.acceptCashAdvanceEarlyRelease(req)
    }

    /**
     * Both fields are nullable and are not checked before they reach the repository. Because this
     * is a data class, two instances with the same requestId and selectedAccount compare equal.
     */
    data class CashAdvanceEarlyReleaseAcceptingRequestParams(
        val requestId: String?,
        val selectedAccount: String?
    )
}
