/*
 * Turns confirmation input for a transfer between two accounts into a
 * BetweenAccountsConfirmRequest. It returns the repository's confirm flow of GFData-wrapped
 * ConfirmModel results. The @IO-qualified dispatcher is only handed to BaseRequestUseCase, while
 * build supplies the flow for each Params.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.betweenaccounts.BetweenAccountsConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.BetweenAccountsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BetweenAccountsConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BetweenAccountsRepository
) : BaseRequestUseCase<BetweenAccountsConfirmUseCase.Params, ConfirmModel>(dispatcher) {

    /**
     * Each Params field is copied unchanged into the request, so null values reach the repository
     * as nulls; nothing is validated or converted here.
     */
    override fun build(req: Params): Flow<GFData<ConfirmModel>> = repository.confirm(
        BetweenAccountsConfirmRequest(
            senderAccountId = req.senderAccountId,
            receiverAccountId = req.receiverAccountId,
            amount = req.amount,
            fingerprint = req.fingerprint,
            kmhToggleStatus = req.kmhToggleStatus
        )
    )

    /**
     * All fields default to null, so Params() is an accepted, empty confirmation input.
     */
    data class Params(
        val senderAccountId: String? = null,
        val receiverAccountId: String? = null,
        val amount: Double? = null,
        val fingerprint: String? = null,
        val kmhToggleStatus: Boolean? = null
    )
}
