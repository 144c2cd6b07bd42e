/*
 * Holds the two balance texts and the top-up button label, each nullable.
 */
package com.dorvano.getiraccount.network.model

data class WalletBalanceInfoDetail(
    val balanceTl: String?,
    val balanceGCurrency: String?,
    val topupButton: String?
)
