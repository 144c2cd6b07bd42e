/*
 * Sends the card number check of a credit card payment. build passes cardNo from Params into a
 * CreditCardPaymentVerifyCardNoRequest by named argument and returns the repository's flow of
 * GFData<CreditCardPaymentVerifyCardNoModel> unchanged. The @IO dispatcher is passed only to the
 * BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentVerifyCardNoRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentVerifyCardNoModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CreditCardPaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardPaymentVerifyCardNoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CreditCardPaymentRepository
) : BaseRequestUseCase<CreditCardPaymentVerifyCardNoUseCase.Params, CreditCardPaymentVerifyCardNoModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<CreditCardPaymentVerifyCardNoModel>> {
        return repository.verifyCreditCardNo(
            CreditCardPaymentVerifyCardNoRequest(
                cardNo = req.cardNo
            )
        )
    }

    /**
     * cardNo defaults to null and is forwarded here without any format or length check.
     */
    data class Params(
        val cardNo: String? = null
    )
}
