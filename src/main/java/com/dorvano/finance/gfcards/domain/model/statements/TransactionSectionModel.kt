/*
 * Groups component view data for a transaction section: titled transaction lists, following-period
 * views and a type string.
 */
package com.dorvano.finance.gfcards.domain.model.statements

import com.dorvano.finance.gfcomponents.components.cardsexpandablelist.GFCardsFollowingPeriodViewData
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection.GFTitleTransactionListData

/**
 * hasTransaction defaults to false when omitted, but it is still nullable, so an explicit null can
 * be passed and differs from false.
 */
data class TransactionSectionModel(
    val gfTitleTransactionListData: List<GFTitleTransactionListData>?,
    val gfCardsFollowingPeriodViewListData: List<GFCardsFollowingPeriodViewData>?,
    val transactionSectionType: String?,
    val hasTransaction: Boolean? = false
)
