/*
 * Pairs a reference string with the display text of one balance.
 */
package com.dorvano.getiraccount.network.model

data class WithdrawBalance(
	val reference: String,
	val balanceText: String
)
