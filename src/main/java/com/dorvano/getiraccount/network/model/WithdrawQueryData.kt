/*
 * Wraps the list of withdraw balances as a single value.
 */
package com.dorvano.getiraccount.network.model

data class WithdrawQueryData(
	val withdrawBalances: List<WithdrawBalance>
)
