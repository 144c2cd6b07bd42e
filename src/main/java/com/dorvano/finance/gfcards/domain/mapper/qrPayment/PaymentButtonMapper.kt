/*
 * Converts an optional PaymentButton response into a PaymentButtonModel, passing the amount
 * through GetirAmountMapper and defaulting a missing description or text to an empty string.
 */
package com.dorvano.finance.gfcards.domain.mapper.qrPayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.PaymentButton
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.PaymentButtonModel

@StabilityInferred(parameters = 1)
object PaymentButtonMapper : GFMapper<PaymentButton?, PaymentButtonModel>  {
    /**
     * A null button still yields a full model, because each nested call accepts null.
     */
    override fun map(response: PaymentButton?): PaymentButtonModel {
        return PaymentButtonModel(
            GetirAmountMapper.map(response?.amount),
            response?.description ?: "",
            response?.text ?: ""
        )
    }

}
