/*
 * Deactivation popup texts: a header, plus separate bodies for the with-balance and
 * without-balance cases.
 */
package com.dorvano.getiraccount.network.model

data class WalletDeactivationPopupDetail(
    val popupHeaderText: String?,
    val popupMainWithBalanceText: String?,
    val popupMainWithoutBalanceText: String?
)
