/*
 * Sends the confirm step of a credit card payment. build copies the sender account id, amount and
 * fingerprint from Params into a CreditCardPaymentConfirmRequest and returns the repository's flow
 * of GFData<ConfirmModel> unchanged. The @IO dispatcher goes only to the BaseRequestUseCase
 * constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CreditCardPaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardPaymentConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CreditCardPaymentRepository
) : BaseRequestUseCase<CreditCardPaymentConfirmUseCase.Params, ConfirmModel>(dispatcher) {

    /**
     * The request takes its arguments by position, so any change to Params or the request must
     * keep the order sender account id, amount, fingerprint.
     */
    override fun build(req: Params): Flow<GFData<ConfirmModel>> {
        return repository.confirmCreditCardPayment(
            CreditCardPaymentConfirmRequest(
                req.senderAccountId,
                req.amount,
                req.fingerprint
            )
        )
    }

    /**
     * Every field defaults to null and is forwarded unchecked, so a missing amount reaches the
     * repository as null.
     */
    data class Params(
        val senderAccountId: String? = null,
        val amount: Double? = null,
        val fingerprint: String? = null
    )
}
