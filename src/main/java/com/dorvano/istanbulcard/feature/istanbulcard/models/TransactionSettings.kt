/*
 * Groups one transaction's order id, charge amount and card transaction type, none of which may be
 * null.
 */
package com.dorvano.istanbulcard.feature.istanbulcard.models

import com.dorvano.istanbulcard.core.utils.Enums

data class TransactionSettings(
    val orderId: String,
    val chargeAmount: Long,
    val type: Enums.CardTransactionType
)
