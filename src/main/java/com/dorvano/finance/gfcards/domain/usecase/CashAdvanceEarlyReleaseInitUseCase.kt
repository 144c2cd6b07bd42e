/*
 * Starts the early release of one cash advance. The build override passes the request id and the
 * cash advance id to the repository's init call and returns that flow unchanged. The dispatcher
 * tagged @IO is handed to the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CashAdvanceEarlyReleaseInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    cashAdvanceRepository: CashAdvanceRepository,
) : BaseRequestUseCase<CashAdvanceEarlyReleaseInitUseCase.CashAdvanceEarlyReleaseInitRequestParams, CashAdvanceEarlyReleaseInitModel>(dispatcher) {

    private val repository = cashAdvanceRepository

    override fun build(req: CashAdvanceEarlyReleaseInitRequestParams): Flow<GFData<CashAdvanceEarlyReleaseInitModel>> {
        return repository.initCashAdvanceEarlyRelease(req)
    }

    /**
     * Both ids are nullable and reach the repository unchecked. Being a data class, it compares by
     * value, so equal ids make equal parameters.
     */
    data class CashAdvanceEarlyReleaseInitRequestParams(
        val requestId: String?,
        val cashAdvanceId: String?,
    )
}
