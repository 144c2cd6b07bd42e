/*
 * Carries checkout amounts whose fields are all non-null, including a numeric chargeAmountValue.
 */
package com.dorvano.getirwater.network.model.checkout.data

import com.dorvano.getirwater.network.model.checkout.AmountField

class CheckoutData(

    val amountFields: List<AmountField>,
    val chargeAmount: String,
    val chargeAmountValue: Double,
    val masterPassAmount: String,
    val totalAmount: String

)
