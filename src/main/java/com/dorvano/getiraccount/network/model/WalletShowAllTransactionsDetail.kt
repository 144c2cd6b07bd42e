/*
 * Holds four nullable strings; each may be absent and then stays null.
 */
package com.dorvano.getiraccount.network.model

data class WalletShowAllTransactionsDetail(
    val gCurrencyEarnedText: String?,
    val accountActivityText: String?,
    val filterText: String?,
    val resetText: String?,
)
