/*
 * Carries one raw socket message and the number of fraction digits used for its prices.
 */
package com.dorvano.finance.gfcommon.liverate

data class LiveRateResponse(
	val scale: Int? = null,
	val socketMessage: String? = null,
)
