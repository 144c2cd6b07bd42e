/*
 * Mutable checkout fee row with amount, type, description, highlight flag and total text, all
 * nullable.
 */
package com.dorvano.getirtaxi.data.model.checkout

data class PaymentAmount(
    var feeAmount: Int? = null,
    var feeType : String? = null,
    var feeDescription: String? = null,
    var isHighlighted: Boolean? = false,
    var totalAmountText : String? = null
)
