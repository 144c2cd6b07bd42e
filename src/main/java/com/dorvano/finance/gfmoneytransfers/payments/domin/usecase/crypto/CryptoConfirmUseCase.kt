/*
 * Builds a CryptoConfirmRequest from the confirmation parameters and hands it to
 * CryptoRepository.confirmCryptoPayment. It returns that Flow of GFData-wrapped ConfirmModel
 * unchanged. The IO-qualified dispatcher goes only to the BaseRequestUseCase constructor, and
 * build does no validation or mapping of its own.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CryptoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CryptoConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: CryptoRepository
) : BaseRequestUseCase<CryptoConfirmUseCase.Params, ConfirmModel>(dispatcher) {
    /**
     * Arguments are positional in the order account id, amount, description, fingerprint, and must
     * match CryptoConfirmRequest's constructor. Description and fingerprint are both String?, so
     * swapping them would still compile.
     */
    override fun build(req: Params): Flow<GFData<ConfirmModel>> = repository.confirmCryptoPayment(
        CryptoConfirmRequest(
            req.selectedAccountUniqueId,
            req.amount,
            req.description,
            req.fingerprint
        )
    )

    /**
     * Every field defaults to null and build forwards nulls as they are, so Params() yields a
     * request with all four values null.
     */
    data class Params(
        val selectedAccountUniqueId: String? = null,
        val amount: Double? = null,
        val description: String? = null,
        val fingerprint: String? = null
    )
}
