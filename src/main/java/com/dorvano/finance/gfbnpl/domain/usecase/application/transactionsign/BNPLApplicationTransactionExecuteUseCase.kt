/*
 * Sends a client authorization id to the transaction sign repository's execute call and returns a
 * Flow of GFData-wrapped BNPLApplicationExecuteModel. It uses the same repository type as
 * BNPLApplicationTransactionConfirmUseCase but calls executeTransactionSign rather than
 * confirmTransactionSign.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.transactionsign

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign.BNPLApplicationExecuteRequest
import com.dorvano.finance.gfbnpl.domain.model.application.transactionsign.BNPLApplicationExecuteModel
import com.dorvano.finance.gfbnpl.domain.repository.application.transactionsign.BNPLApplicationTransactionSignRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLApplicationTransactionExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val transactionSignRepository: BNPLApplicationTransactionSignRepository
) : BaseRequestUseCase<BNPLApplicationTransactionExecuteUseCase.Params, BNPLApplicationExecuteModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<BNPLApplicationExecuteModel>> {
        // clientAuthorizationId may be null and reaches BNPLApplicationExecuteRequest unchanged,
        // since build neither checks nor transforms it.
        return transactionSignRepository.executeTransactionSign(
            BNPLApplicationExecuteRequest(req.clientAuthorizationId)
        )
    }

    /**
     * No default is given, so callers must pass the id explicitly, even when it is null.
     */
    data class Params(val clientAuthorizationId: String?)
}
