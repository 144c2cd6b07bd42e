/*
 * Carries a payment button's text, description and amount, with the amount held as component view
 * data.
 */
package com.dorvano.finance.gfcards.domain.model.qrPayment.init

import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class PaymentButtonModel(
    val amount : GFAmountViewData,
    val description : String,
    val text : String
)
