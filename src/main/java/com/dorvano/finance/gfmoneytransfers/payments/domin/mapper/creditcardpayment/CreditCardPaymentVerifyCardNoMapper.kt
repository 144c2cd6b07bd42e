/*
 * Maps the card-number verification response into its model. The masked customer name passes
 * through unchanged, missing flags get fixed fallbacks, and the result is marked as verified.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.creditcardpayment.CreditCardPaymentVerifyCardNoResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentVerifyCardNoModel

@StabilityInferred(parameters = 1)
object CreditCardPaymentVerifyCardNoMapper :
    GFMapper<CreditCardPaymentVerifyCardNoResponse, CreditCardPaymentVerifyCardNoModel> {
    /**
     * A missing hideReceiverNameSurnameTextBox falls back to true and a missing useRegex falls
     * back to false. isVerified is set to true whatever the response holds, so every model from
     * this mapper reports itself as verified.
     */
    override fun map(response: CreditCardPaymentVerifyCardNoResponse) =
        CreditCardPaymentVerifyCardNoModel(
            maskedCustomerName = response.maskedCustomerName,
            hideReceiverNameSurnameTextBox = response.hideReceiverNameSurnameTextBox.orTrue(),
            isVerified = true,
            useRegex = response.useRegex.orFalse(),
        )
}
