/*
 * Carries one following period for display: id, period label, amount text and transaction items,
 * each nullable.
 */
package com.dorvano.finance.gfcomponents.components.cardsexpandablelist

import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData

data class GFCardsFollowingPeriodViewData(
    val id: String?,
    val period: String?,
    val amount: String?,
    val transactionItems: List<GFCardTransactionItemData>?,
)
