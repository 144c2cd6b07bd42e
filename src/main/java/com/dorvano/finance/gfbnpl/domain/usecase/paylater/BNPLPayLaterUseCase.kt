/*
 * Executes a pay-later payment: build wraps the client authorization id from Params in
 * BNPLPaymentRequest and returns the flow from BNPLPaymentRepository.executePayment as is, typed
 * as SuccessModel.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.paylater

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.payment.execute.BNPLPaymentRequest
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.repository.paylater.BNPLPaymentRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLPayLaterUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLPaymentRepository,
) : BaseRequestUseCase<BNPLPayLaterUseCase.Params, SuccessModel>(dispatcher) {
    
    /**
     * This has the same single nullable field as the limit-update Params. A default Params() sends
     * a request whose id is null, since nothing here checks it.
     */
    data class Params(
        val clientAuthorizationId: String? = null
    )

    override fun build(req: Params): Flow<GFData<SuccessModel>> =
        repository.executePayment(
            request = BNPLPaymentRequest(
                clientAuthorizationId = req.clientAuthorizationId
            )
        )
}
