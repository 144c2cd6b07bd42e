/*
 * Pairs a list of checkout amount entries with a payment option, which may be null.
 */
package com.dorvano.water.temp.domain.model.orderdetail

import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.PaymentOptionBO

data class AmountViewItem(val amountFields: List<CheckoutAmountBO>, val paymentOption: PaymentOptionBO?)
