/*
 * Turns a CreditCardPaymentInitResponse into the init model. The whole response goes to
 * PaymentToolGroupMapper, and its two results, the payment tool groups and the selected tool, are
 * copied into CreditCardPaymentInitModel.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.PaymentToolGroupMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.creditcardpayment.CreditCardPaymentInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentInitModel

@StabilityInferred(parameters = 1)
object CreditCardPaymentInitMapper : GFMapper<CreditCardPaymentInitResponse, CreditCardPaymentInitModel> {
    override fun map(response: CreditCardPaymentInitResponse): CreditCardPaymentInitModel {
        // Destructuring is positional: the first component becomes paymentToolGroupModels and the
        // second becomes selectedPaymentTool. This order must match what
        // PaymentToolGroupMapper.map returns.
        val (paymentToolGroupModels, selectedPaymentTool) = PaymentToolGroupMapper.map(response)
        return CreditCardPaymentInitModel(
            paymentToolGroupModels = paymentToolGroupModels,
            selectedPaymentTool = selectedPaymentTool
        )
    }
}
