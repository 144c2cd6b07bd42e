/*
 * Sends the fingerprint value to the transaction sign repository's confirm call and returns its
 * answer as a Flow of GFData-wrapped GFAccountConfirmationViewData from the account confirm page
 * component. It shares BNPLApplicationTransactionSignRepository with
 * BNPLApplicationTransactionExecuteUseCase, which uses the execute call instead.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.transactionsign

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationConfirmRequest
import com.dorvano.finance.gfbnpl.domain.repository.application.transactionsign.BNPLApplicationTransactionSignRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLApplicationTransactionConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val transactionSignRepository: BNPLApplicationTransactionSignRepository
) : BaseRequestUseCase<BNPLApplicationTransactionConfirmUseCase.Params, GFAccountConfirmationViewData>(dispatcher) {

    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> {
        // The nullable fingerPrint goes into BNPLApplicationConfirmRequest as is, since build
        // neither checks nor transforms it.
        return transactionSignRepository.confirmTransactionSign(
            BNPLApplicationConfirmRequest(req.fingerPrint)
        )
    }

    /**
     * No default is given, so callers must pass fingerPrint explicitly, even when it is null.
     */
    data class Params(val fingerPrint: String?)
}
