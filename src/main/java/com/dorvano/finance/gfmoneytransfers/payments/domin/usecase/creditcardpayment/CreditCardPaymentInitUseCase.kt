/*
 * Sends the init step of a credit card payment. build maps Params into a
 * CreditCardPaymentInitRequest and returns the repository's flow of
 * GFData<CreditCardPaymentInitModel> without changing it. Only the reference type is transformed:
 * it is sent as its enum name string rather than the enum, and the other three fields are copied
 * by position. The @IO dispatcher is given only to the BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.creditcardpayment.CreditCardPaymentInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.CreditCardPaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardPaymentInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CreditCardPaymentRepository
) : BaseRequestUseCase<CreditCardPaymentInitUseCase.Params, CreditCardPaymentInitModel>(dispatcher) {

    override fun build(req: Params): Flow<GFData<CreditCardPaymentInitModel>> {
        // A null referenceType and NONE both produce null here, and any other constant produces
        // its name string.
        return repository.initCreditCardPayment(
            CreditCardPaymentInitRequest(
                req.referenceId,
                // NONE is sent as no reference type
                if (req.referenceType != ReferenceType.NONE) req.referenceType?.name else null,
                req.receiverNameSurname,
                req.selectedSenderAccountNumber
            )
        )
    }

    data class Params(
        val referenceId: String? = null,
        val referenceType: ReferenceType? = null,
        val receiverNameSurname: String? = null,
        val selectedSenderAccountNumber: String? = null
    )
}
