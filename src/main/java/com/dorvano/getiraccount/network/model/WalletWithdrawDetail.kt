/*
 * Groups three nullable wallet withdrawal texts, none of them required.
 */
package com.dorvano.getiraccount.network.model

data class WalletWithdrawDetail(
	val enterAmountText: String?,
	val withdrawInfoText: String?,
	val refundInfoText: String?
)
