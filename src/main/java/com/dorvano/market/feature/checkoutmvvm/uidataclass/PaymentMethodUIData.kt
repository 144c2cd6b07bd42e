/*
 * Display fields for one payment method, including card details and nested payment data.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

/**
 * getirMoney, getirFinanceUIData and bnplUIData have no defaults, so callers must pass them, even
 * as null.
 */
data class PaymentMethodUIData(
    val iconUrl: String? = null,
    val logoUrl: String? = null,
    val type: Int = 0,
    val brandName: String? = null,
    val cardId: String? = null,
    val name: String? = null,
    val cardNo: String? = null,
    val getirMoney: GetirMoney?,
    val getirFinanceUIData: GetirFinanceUIData?,
    val bnplUIData: GetirBNPLUIData?,
    val paymentMethodInfo: PaymentMethodInfoUIData? = null,
)
