/*
 * Finishes a restricted transaction by passing the repository its id, the NFC process result, an
 * optional NFC error message, optional card data and the task string. It returns the repository's
 * flow of wrapped results, and build forwards each Request field by name without changing it.
 */
package com.dorvano.finance.gflogin.domain.usecase.confirmation.restrictedtransaction

import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gflogin.domain.model.confirmation.restrictedtransaction.RestrictedTransactionResultModel
import com.dorvano.finance.gflogin.domain.repository.confirmation.RestrictedTransactionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RestrictedTransactionRemoveUseCase @Inject constructor(
    @param:IO dispatcher: CoroutineDispatcher,
    val repository: RestrictedTransactionRepository
) : BaseRequestUseCase<RestrictedTransactionRemoveUseCase.Request, RestrictedTransactionResultModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<RestrictedTransactionResultModel>> =
        repository.completeRestrictedTransaction(
            transactionId = req.transactionId,
            result = req.result,
            nfcErrorMessage = req.nfcErrorMessage,
            cardData = req.cardData,
            settingTasks = req.settingTasks
        )

    /**
     * Unlike the other Params types, transactionId and result are non-null here. A caller must
     * have both before the request can be built.
     */
    data class Request(
        val transactionId: String,
        val result: NfcProcessResult,
        val nfcErrorMessage: String?,
        val cardData: GFCardData?,
        val settingTasks: String?
    )
}
