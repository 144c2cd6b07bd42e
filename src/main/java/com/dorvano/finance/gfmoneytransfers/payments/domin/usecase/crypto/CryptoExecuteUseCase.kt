/*
 * Wraps one client authorization id in a CryptoExecuteRequest and returns the Flow of
 * GFData-wrapped SuccessModel from CryptoRepository.executeCryptoPayment as it is. The
 * IO-qualified dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.crypto.CryptoExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CryptoRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CryptoExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: CryptoRepository
) : BaseRequestUseCase<CryptoExecuteUseCase.Params, SuccessModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<SuccessModel>> =
        repository.executeCryptoPayment(CryptoExecuteRequest(req.clientAuthorizationId))

    /**
     * The id defaults to null, and build passes it on without checking it.
     */
    data class Params(
        val clientAuthorizationId: String? = null
    )
}
