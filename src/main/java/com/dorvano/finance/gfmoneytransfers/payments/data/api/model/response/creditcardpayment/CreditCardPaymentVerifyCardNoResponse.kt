/*
 * Carries the reply to a card number check: a masked customer name and two flags, each null when
 * its key is missing.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.creditcardpayment

import com.squareup.moshi.Json

data class CreditCardPaymentVerifyCardNoResponse(
    @Json(name = "maskedCustomerName") val maskedCustomerName: String? = null,
    @Json(name = "hideReceiverNameSurnameTextBox") val hideReceiverNameSurnameTextBox: Boolean? = null,
    @Json(name = "useRegex") val useRegex: Boolean? = null,
)
