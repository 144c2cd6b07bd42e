/*
 * Groups payment tools under an optional currency; the tool list is required.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

data class PaymentToolGroupModel(
    val currency: CurrencyModel? = null,
    val paymentTools: List<PaymentToolModel>
)
