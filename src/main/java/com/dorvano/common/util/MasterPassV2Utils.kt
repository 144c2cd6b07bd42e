/*
 * Maps card and token data to MasterPass values: a card status string and a payment type.
 */
package com.dorvano.common.util

import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.models.account.CardModel

/**
 * "Debit" in any letter case gives "000000100"; every other card type gives all zeros.
 */
internal fun CardModel.getCardStatus(): String {
    return if (this.cardType.equals(TYPE_DEBIT, ignoreCase = true)) "000000100" else "000000000"
}

/**
 * Any other token value, null included, gives null.
 */
fun getMPPaymentType(tokenPaymentType: String?) = when (tokenPaymentType) {
    PAYMENT_TYPE_SALE -> PaymentType.SALE
    PAYMENT_TYPE_PRE_AUTH -> PaymentType.PRE_AUTH
    else -> null
}

private const val TYPE_DEBIT = "Debit"
private const val PAYMENT_TYPE_SALE = "Sale"
private const val PAYMENT_TYPE_PRE_AUTH = "PreAuth"
