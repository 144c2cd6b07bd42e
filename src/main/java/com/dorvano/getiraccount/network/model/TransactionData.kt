/*
 * Groups a list of wallet transactions with its pagination details and a reward total text.
 */
package com.dorvano.getiraccount.network.model

data class TransactionData(
    val transactions: List<WalletTransaction>,
    val pagination: TransactionPaginationModel,
    val totalRewardedAmountText: String
)
