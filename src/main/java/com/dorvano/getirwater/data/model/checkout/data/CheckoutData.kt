/*
 * Carries checkout amounts with non-null fields, keeping the charge amount both as text and as a
 * Double.
 */
package com.dorvano.getirwater.data.model.checkout.data

import com.dorvano.getirwater.data.model.checkout.AmountField

class CheckoutData(
    val amountFields: List<AmountField>,
    val chargeAmount: String,
    val chargeAmountValue: Double,
    val masterPassAmount: String,
    val totalAmount: String
)
