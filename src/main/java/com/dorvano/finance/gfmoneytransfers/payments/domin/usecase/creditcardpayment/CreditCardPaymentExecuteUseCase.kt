/*
 * Sends the execute step of a credit card payment. build puts the single clientAuthorizationId
 * from Params into a CreditCardPaymentExecuteRequest and returns the repository's flow of
 * GFData<SuccessModel> as is. The @IO dispatcher is handed only to the BaseRequestUseCase
 * constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CreditCardPaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardPaymentExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CreditCardPaymentRepository
) : BaseRequestUseCase<CreditCardPaymentExecuteUseCase.Params, SuccessModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<SuccessModel>> {
        return repository.executeCreditCardPayment(
            CreditCardPaymentExecuteRequest(
                req.clientAuthorizationId
            )
        )
    }

    /**
     * The id defaults to null and is passed through unchecked, so Params() with no arguments still
     * builds a request, with a null id.
     */
    data class Params(
        val clientAuthorizationId: String? = null
    )
}
