/*
 * Holds one part of a split amount: its text and display size.
 */
package com.dorvano.finance.gfcommon.common.data

import com.squareup.moshi.Json

data class GetirAmountItem(
	@Json(name = "amount")
	val amount: String?,
	@Json(name = "size")
	val size: Int?
)
