/*
 * Maps a company id and a registered bill id into a CryptoInitRequest and returns the Flow of
 * GFData-wrapped CryptoInitModel from CryptoRepository.initCryptoPayment directly. The
 * IO-qualified dispatcher goes only to the BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CryptoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CryptoInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: CryptoRepository
) : BaseRequestUseCase<CryptoInitUseCase.Params, CryptoInitModel>(dispatcher) {
    /**
     * Both arguments are String? and positional, so companyId must stay first and registeredBillId
     * second to match CryptoInitRequest. Swapping them would compile unnoticed.
     */
    override fun build(req: Params): Flow<GFData<CryptoInitModel>> =
        repository.initCryptoPayment(
            CryptoInitRequest(
                req.companyId,
                req.registeredBillId
            )
        )

    /**
     * Both default to null and are forwarded without a check.
     */
    data class Params(
        val companyId: String? = null,
        val registeredBillId: String? = null
    )
}
