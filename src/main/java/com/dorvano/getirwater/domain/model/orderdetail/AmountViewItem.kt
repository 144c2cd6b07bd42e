/*
 * Pairs the order's checkout amount lines with an optional payment option.
 */
package com.dorvano.getirwater.domain.model.orderdetail

import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * amountFields cannot be null but may be empty, while paymentOption may be null.
 */
data class AmountViewItem(
    val amountFields: List<CheckoutAmountBO>,
    val paymentOption: PaymentOptionBO?
)
