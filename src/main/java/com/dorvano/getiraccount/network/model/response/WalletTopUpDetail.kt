/*
 * Groups nine nullable strings in one value; being a data class, it compares, copies and prints by
 * all nine.
 */
package com.dorvano.getiraccount.network.model.response

data class WalletTopUpDetail(
    val getirMoneyBalanceText: String?,
    val balanceTLText: String?,
    val balanceGCurrencyText: String?,
    val topupAmountText: String?,
    val chooseCardText: String?,
    val addNewCardText: String?,
    val otherText: String?,
    val enterAmountText: String?,
    val topupButtonText: String?
)
